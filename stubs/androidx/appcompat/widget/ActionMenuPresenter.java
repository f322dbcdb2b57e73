// Stand-in for AndroidX AppCompat ActionMenuPresenter: only the members this app calls.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    public void dismissPopupMenus() {
    }
}
