/*
 * Click listener whose onClick returns without any action for every mode value. StringListAdapter
 * attaches it with mode 2 to each row.
 */
package app.listeners;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public final int mode;

    public EmptyClickListener(int n) {
        this.mode = n;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                return;
            }
            case 2: {
                return;
            }
            case 1: {
                return;
            }
            case 0: 
        }
    }
}
