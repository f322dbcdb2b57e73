/*
 * Handles the two buttons of a dialog owned by a BarcodeClickListener for BarcodeCreateActivity.
 * Mode 0 closes the dialog. Other modes try to open this package's store page, first by market:
 * URI and then by web URL, and show a toast of a string resource if neither has a handler. The
 * listener then sets "r" to true through the activity's own prefs object and dismisses.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import util.ToastHelper;

import altelix.app.tools.qrcodereader.BarcodeCreateActivity;

public final class RateDialogListener
implements View.OnClickListener {
    public final int mode;
    /**
     * Only host.activity is read: for the finishing check, the package name, the launches and
     * prefs.
     */
    public final BarcodeClickListener host;
    public final Dialog dialog;

    public RateDialogListener(BarcodeClickListener barcodeClickListener, Dialog dialog, int n) {
        this.mode = n;
        this.host = barcodeClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Needs the expected button id, a live activity and a dialog still showing;
                // otherwise the click has no effect.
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
                    BarcodeClickListener barcodeClickListener = this.host;
                    if (!barcodeClickListener.activity.isFinishing()) {
                        Dialog dialog = this.dialog;
                        // Because of the isShowing check, a click after dismissal neither launches
                        // the store nor writes the flag again.
                        if (dialog != null && dialog.isShowing()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + barcodeClickListener.activity.getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                barcodeClickListener.activity.startActivity(intent);
                            }
                            catch (ActivityNotFoundException activityNotFoundException) {
                                // The first failure falls back to the web page; a second is caught
                                // and replaced by a toast.
                                try {
                                    barcodeClickListener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + barcodeClickListener.activity.getPackageName())));
                                }
                                catch (ActivityNotFoundException activityNotFoundException2) {
                                    BarcodeCreateActivity barcodeCreateActivity = barcodeClickListener.activity;
                                    ToastHelper.show(barcodeCreateActivity, barcodeCreateActivity.getResources().getString(2131755088));
                                }
                            }
                            // Uses the activity's prefs field, so the flag lands in whatever file
                            // that field was opened on. apply updates memory at once and writes to
                            // disk asynchronously.
                            SharedPreferences.Editor editor = barcodeClickListener.activity.prefs.edit();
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
