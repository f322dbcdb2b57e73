// Stand-in for AndroidX AppCompat ActionMenuView: only the field this app reads.
package androidx.appcompat.widget;

public class ActionMenuView {
    public ActionMenuPresenter mPresenter;
}
