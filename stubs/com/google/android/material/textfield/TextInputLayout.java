// Stand-in for Material Components TextInputLayout: only the members this app uses.
package com.google.android.material.textfield;

import android.widget.EditText;

public class TextInputLayout {
    public boolean H1;
    public Object d1;
    public Object f1;
    public boolean j0;
    public boolean q0;

    public EditText getEditText() {
        return null;
    }

    public CharSequence getSuffixText() {
        return null;
    }

    public void k(Object icon, Object tint) {
    }

    public void n(int length) {
    }

    public void s(boolean animate, boolean updateState) {
    }

    public void t(int length) {
    }
}
