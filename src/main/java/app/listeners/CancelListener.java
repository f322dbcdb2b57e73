/*
 * Dialog click listener whose action is fixed by mode at construction: mode 0 cancels the dialog
 * that was clicked, and every other mode leaves the click without effect.
 */
package app.listeners;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {
    // Selects which action onClick performs.
    public final int mode;

    public CancelListener(int mode) {
        this.mode = mode;
    }

    private final void handleDialogEvent(DialogInterface dialogInterface, int i) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                dialogInterface.cancel();
                return;
            default:
                return;
        }
    }
}
