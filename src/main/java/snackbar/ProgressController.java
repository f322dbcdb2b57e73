package snackbar;

import com.google.android.material.snackbar.Snackbar;

/**
 * Thin wrapper over a Material Snackbar: view is the bar's layout, which callers fill themselves.
 */
public class ProgressController {
    public final Snackbar snackbar;
    public final Snackbar.SnackbarLayout view;

    public ProgressController(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = snackbar.view;
    }

    public void show() {
        snackbar.show();
    }

    /**
     * The event code (e.g. 3, dismissed by the app) only names the reason; the bar is removed.
     */
    public void dismiss(int event) {
        snackbar.dismiss();
    }
}
