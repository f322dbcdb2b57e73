// Stand-in for AndroidX AppCompat ActionBar over the framework one: p = "home-as-up was set",
// f = setDisplayHomeAsUpEnabled.
package d;

import android.app.ActionBar;

public class z_2 {
    public final ActionBar bar;
    public boolean p;

    public z_2(ActionBar bar) {
        this.bar = bar;
    }

    public void f(boolean showHomeAsUp) {
        p = true;
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
