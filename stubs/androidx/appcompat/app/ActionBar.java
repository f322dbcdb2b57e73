// Stand-in for AndroidX AppCompat ActionBar over the framework one.
package androidx.appcompat.app;

public class ActionBar {
    public final android.app.ActionBar bar;
    public boolean mDisplayHomeAsUpSet;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mDisplayHomeAsUpSet = true;
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
