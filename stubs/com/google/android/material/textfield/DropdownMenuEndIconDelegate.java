// Stand-in for Material TextInputLayout's drop-down end-icon delegate.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate extends EndIconDelegate {
    public static void showHideDropdown(DropdownMenuEndIconDelegate delegate, AutoCompleteTextView editText) {
    }
}
