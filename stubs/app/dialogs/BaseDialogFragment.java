// Stand-in for AndroidX Fragment DialogFragment: only the members this app uses.
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;

public class BaseDialogFragment {
    public Dialog dialog;

    public void onDismiss(DialogInterface dialog) {
    }
}
