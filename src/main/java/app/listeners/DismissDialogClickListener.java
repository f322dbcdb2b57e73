/*
 * Closes a dialog when the view with id 2131231027 is clicked and the dialog exists and is
 * showing; both modes behave the same, and clicks from other views, a null dialog or a hidden
 * dialog are ignored.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DismissDialogClickListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                if (view.getId() == 2131231027) {
                    // The isShowing check keeps a second tap from dismissing a dialog that is
                    // already closed.
                    if (this.dialog != null && this.dialog.isShowing()) {
                        this.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (view.getId() == 2131231027) {
                    if (this.dialog != null && this.dialog.isShowing()) {
                        this.dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
