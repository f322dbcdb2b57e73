// Stand-in for Material Components MaterialAlertDialogBuilder: create() builds a framework AlertDialog from P.
package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class MaterialAlertDialogBuilder {
    public final Context context;
    public final AlertController.AlertParams P = new AlertController.AlertParams();

    public MaterialAlertDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Copies only the title, message and positive and negative buttons from P, unlike Material.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(P.mTitle)
                .setMessage(P.mMessage)
                .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                .create();
    }
}
