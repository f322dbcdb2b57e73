// Stand-in for AndroidX AppCompat MenuItemImpl: only the members this app calls.
package i;

public class o_2 {
    public void collapseActionView() {
    }
}
