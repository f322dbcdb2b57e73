// Stand-in for Material Components Chip: only the members this app uses.
package com.google.android.material.chip;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import app.chip.accessibility.ChipAccessState;

public class Chip extends CheckBox {
    public View.OnClickListener onCloseIconClickListener;
    public ChipAccessState touchHelper;

    public Chip(Context context) {
        super(context);
    }
}
