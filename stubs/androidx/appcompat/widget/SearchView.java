// Stand-in for AndroidX AppCompat SearchView: only the members this app uses.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

/**
 * Its submit and update methods do nothing and no child views are built, unlike AndroidX
 * SearchView.
 */
public class SearchView extends LinearLayout {
    public boolean mIconifiedByDefault;
    public boolean mIconified;
    public boolean mVoiceButtonEnabled;
    public Editable mUserQuery;
    public AutoCompleteTextView mSearchSrcTextView;
    public View mSearchPlate;
    public View mGoButton;
    public View mVoiceButton;
    public View mDropDownAnchor;

    public SearchView(Context context) {
        super(context);
    }

    public void onSubmitQuery() {
    }

    public void updateCloseButton() {
    }

    public void updateSubmitArea() {
    }

    public void updateSubmitButton(boolean hasText) {
    }
}
