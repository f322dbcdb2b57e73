package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Makes a Snackbar on the view's window (duration as in Snackbar: -2 stays until dismissed).
 */
public final class FileShareHelper {
    private FileShareHelper() {
    }

    public static ProgressController make(View view, String text, int duration) {
        return new ProgressController(Snackbar.make(view, text, duration));
    }
}
