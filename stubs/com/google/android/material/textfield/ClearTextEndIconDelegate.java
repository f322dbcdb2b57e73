// Stand-in for Material TextInputLayout's clear-text end-icon delegate.
package com.google.android.material.textfield;

public class ClearTextEndIconDelegate extends EndIconDelegate {
}
