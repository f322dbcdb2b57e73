// Stand-in for AndroidX AppCompat ActionMenuPresenter: only the members this app calls.
package app.widget;

public class MenuPresenter {
    public void dismissPopups() {
    }
}
