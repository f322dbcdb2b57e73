// Stand-in for a Google Mobile Ads SDK internal (URL opener): only the members this app calls.
package J1;

import android.content.Context;
import android.net.Uri;

public class N_2 {
    public static void q(Context context, Uri uri) {
    }
}
