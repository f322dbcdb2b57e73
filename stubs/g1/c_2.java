// Stand-in for AndroidX Core ShareCompat.IntentBuilder: Y is the ACTION_SEND intent,
// w = setStream, i = createChooserIntent.
package g1;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class c_2 {
    public final Intent Y = new Intent(Intent.ACTION_SEND);
    private Uri stream;

    public c_2(Context context) {
        Y.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        Y.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }

    public void w(Uri uri) {
        stream = uri;
    }

    public Intent i() {
        if (stream != null) {
            Y.putExtra(Intent.EXTRA_STREAM, stream);
            Y.setClipData(ClipData.newRawUri(null, stream));
            Y.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return Intent.createChooser(Y, null);
    }
}
