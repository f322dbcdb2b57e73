// Stand-in for AndroidX AppCompat Toolbar: only the fields this app reads.
package androidx.appcompat.widget;

public class Toolbar {
    public j.E0_2 L0;
    public ActionMenuView c0;
}
