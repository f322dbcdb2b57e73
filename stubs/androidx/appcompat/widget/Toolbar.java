// Stand-in for AndroidX AppCompat Toolbar: only the fields this app reads.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuItemImpl;

public class Toolbar {
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;
    public ActionMenuView mMenuView;

    // AndroidX AppCompat Toolbar's expanded-action-view menu presenter.
    public static class ExpandedActionViewMenuPresenter {
        public MenuItemImpl mCurrentExpandedItem;
    }
}
