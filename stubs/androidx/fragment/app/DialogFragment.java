// Stand-in for AndroidX Fragment DialogFragment: only the members this app uses.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment {
    public Dialog mDialog;

    public void onDismiss(DialogInterface dialog) {
    }
}
