// Stand-in for AndroidX AppCompatActivity: a framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private ActionBar actionBar;

    // The window's action bar, or null when the theme has none.
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (actionBar == null || actionBar.bar != bar) {
            actionBar = new ActionBar(bar);
        }
        return actionBar;
    }
}
