// Stand-in for AndroidX Core ShareCompat and its IntentBuilder: mIntent is the ACTION_SEND intent.
package androidx.core.app;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ShareCompat {
    public static class IntentBuilder {
        public final Intent mIntent = new Intent(Intent.ACTION_SEND);
        private Uri stream;

        public IntentBuilder(Context context) {
            mIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        public void setStream(Uri uri) {
            stream = uri;
        }

        /** Only one stream is shared, so this is the same as setStream. */
        public void addStream(Uri uri) {
            setStream(uri);
        }

        public Intent getIntent() {
            if (stream != null) {
                mIntent.putExtra(Intent.EXTRA_STREAM, stream);
                mIntent.setClipData(ClipData.newRawUri(null, stream));
                mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            return mIntent;
        }

        public Intent createChooserIntent() {
            return Intent.createChooser(getIntent(), null);
        }
    }
}
