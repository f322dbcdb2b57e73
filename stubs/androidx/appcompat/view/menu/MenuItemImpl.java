// Stand-in for AndroidX AppCompat MenuItemImpl: only the members this app calls.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    public void collapseActionView() {
    }
}
