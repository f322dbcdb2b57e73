// Stand-in for Material TextInputLayout's password-toggle end-icon delegate.
package com.google.android.material.textfield;

public class PasswordToggleEndIconDelegate extends EndIconDelegate {
    // Whether the password is currently hidden.
    public static boolean hasPasswordTransformation(PasswordToggleEndIconDelegate delegate) {
        return false;
    }
}
