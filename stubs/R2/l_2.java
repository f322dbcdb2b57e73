// Stand-in for Material Components Snackbar (renamed): f = make, g = show.
package R2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class l_2 extends Snackbar {
    protected l_2(View anchor, CharSequence text, int duration) {
        super(anchor, text, duration);
    }

    public static l_2 f(View anchor, String text, int duration) {
        return new l_2(anchor, text, duration);
    }

    public void g() {
        show();
    }
}
