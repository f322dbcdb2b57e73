// Stand-in for AndroidX AppCompatActivity: a framework Activity; j() is getSupportActionBar.
package d;

import android.app.ActionBar;
import android.app.Activity;

public class h_2 extends Activity {
    private z_2 actionBar;

    // The window's action bar, or null when the theme has none.
    public z_2 j() {
        ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (actionBar == null || actionBar.bar != bar) {
            actionBar = new z_2(bar);
        }
        return actionBar;
    }
}
