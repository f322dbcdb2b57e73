/*
 * Click listener for GenerateSelectActivity with two behaviours chosen by mode. Mode 0 vibrates
 * for 10 ms and shows a custom dialog whose two buttons get GenerateSelectDialogListener in modes
 * 0 and 1. Every other mode changes a view's background, vibrates, finishes the activity and sets
 * the exit transition.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.view.View;

import altelix.app.tools.qrcodereader.GenerateSelectActivity;

public final class GenerateSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final GenerateSelectActivity activity;

    public GenerateSelectClickListener(GenerateSelectActivity generateSelectActivity, int n) {
        this.mode = n;
        this.activity = generateSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Listed first but taken only when mode is not 0. overridePendingTransition follows
            // finish so that it applies to this exit.
            default: {
                GenerateSelectActivity generateSelectActivity = this.activity;
                generateSelectActivity.findViewById(2131230873).setBackgroundResource(2131165419);
                ((Vibrator)generateSelectActivity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10L);
                generateSelectActivity.finish();
                generateSelectActivity.overridePendingTransition(2130771981, 2130771983);
                return;
            }
            // Mode 0 leaves the switch and builds the dialog below.
            case 0: 
        }
        GenerateSelectActivity generateSelectActivity = this.activity;
        ((Vibrator)generateSelectActivity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10L);
        Dialog dialog = new Dialog(generateSelectActivity);
        // FEATURE_NO_TITLE has to be requested before setContentView. The transparent drawable
        // then replaces the window's default background.
        dialog.requestWindowFeature(1);
        dialog.setContentView(2131427369);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.findViewById(2131231027).setOnClickListener(new GenerateSelectDialogListener(this, dialog, 0));
        dialog.findViewById(2131231028).setOnClickListener(new GenerateSelectDialogListener(this, dialog, 1));
        // The dialog is shown only while the activity is not finishing.
        if (!generateSelectActivity.isFinishing()) {
            dialog.show();
        }
    }
}
