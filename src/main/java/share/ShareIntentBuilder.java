package share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds an ACTION_SEND intent; callers set the type and extras on the public intent.
 */
public final class ShareIntentBuilder {
    public final Intent intent;

    public ShareIntentBuilder(Context context) {
        intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
    }

    public void setStream(Uri uri) {
        intent.putExtra(Intent.EXTRA_STREAM, uri);
    }

    /**
     * Only one stream is shared, so this is the same as setStream.
     */
    public void addStream(Uri uri) {
        setStream(uri);
    }

    public Intent buildIntent() {
        return intent;
    }

    public Intent createChooserIntent() {
        return Intent.createChooser(intent, null);
    }
}
