/*
 * Click handler for the two buttons of the dialog that GenerateSelectClickListener shows. Mode 0
 * dismisses the dialog. Any other mode sends the user to this package's store listing, then stores
 * "r" as true in private preferences and dismisses. Each branch first checks the clicked view's id
 * and that the host activity is not finishing. It acts only on a dialog that is still showing.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import util.ToastHelper;

import altelix.app.tools.qrcodereader.GenerateSelectActivity;

public final class GenerateSelectDialogListener
implements View.OnClickListener {
    public final int mode;
    /**
     * The listener that created the dialog; only its activity field is used here.
     */
    public final GenerateSelectClickListener host;
    public final Dialog dialog;

    public GenerateSelectDialogListener(GenerateSelectClickListener generateSelectClickListener, Dialog dialog, int n) {
        this.mode = n;
        this.host = generateSelectClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // A tap after dismissal finds isShowing false and does nothing, so dismiss is not
                // repeated.
                if (view.getId() == 2131231027 && !this.host.activity.isFinishing()) {
                    Dialog dialog = this.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                return;
            }
            default: {
                if (view.getId() == 2131231028) {
                    GenerateSelectClickListener generateSelectClickListener = this.host;
                    if (!generateSelectClickListener.activity.isFinishing()) {
                        Dialog dialog = this.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + generateSelectClickListener.activity.getPackageName()));
                            // NO_HISTORY keeps the store screen out of the back stack once the
                            // user leaves it. NEW_DOCUMENT with MULTIPLE_TASK opens it in a
                            // separate task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                generateSelectClickListener.activity.startActivity(intent);
                            }
                            catch (ActivityNotFoundException activityNotFoundException) {
                                // The web fallback is a plain intent without those flags. A second
                                // ActivityNotFoundException ends in a toast of a string resource,
                                // so onClick does not throw it.
                                try {
                                    generateSelectClickListener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + generateSelectClickListener.activity.getPackageName())));
                                }
                                catch (ActivityNotFoundException activityNotFoundException2) {
                                    GenerateSelectActivity generateSelectActivity = generateSelectClickListener.activity;
                                    ToastHelper.show(generateSelectActivity, generateSelectActivity.getResources().getString(2131755088));
                                }
                            }
                            // Preferences are opened by name in private mode. The write and the
                            // dismiss happen whichever way the launch went.
                            SharedPreferences sharedPreferences = generateSelectClickListener.activity.getSharedPreferences("d_qr2021", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("r", true);
                            editor.apply();
                            dialog.dismiss();
                        }
                    }
                }
                return;
            }
        }
    }
}
