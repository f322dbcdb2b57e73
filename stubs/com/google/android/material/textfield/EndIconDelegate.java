// Stand-in for Material TextInputLayout's end-icon delegate base.
package com.google.android.material.textfield;

public class EndIconDelegate {
    public TextInputLayout textInputLayout;
}
