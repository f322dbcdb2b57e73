// Stand-in for Material Components TextInputLayout: only the members this app uses.
package com.google.android.material.textfield;

import android.widget.EditText;

public class TextInputLayout {
    public boolean restoringSavedState;
    public Object endIconView;
    public Object endIconTintList;
    public boolean counterEnabled;
    public boolean placeholderEnabled;

    /**
     * Always null here; Material returns the EditText added to the layout.
     */
    public EditText getEditText() {
        return null;
    }

    public CharSequence getSuffixText() {
        return null;
    }

    public void refreshIconDrawableState(Object icon, Object tint) {
    }

    public void updateCounter(int length) {
    }

    public void updateLabelState(boolean animate, boolean force) {
    }

    public void updatePlaceholderText(int length) {
    }
}
