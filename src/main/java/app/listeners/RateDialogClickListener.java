/*
 * Handles the two buttons of the rate dialog from OtherTypeBarcodeClickListener. Id 0 closes the
 * dialog when cancel is pressed. Any other id handles ok: it tries the market URI first, then the
 * web store page, then a toast, and finally records a rated flag and closes the dialog. Each
 * branch acts only when the clicked view is the expected button, the activity is not finishing and
 * the dialog is showing.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import altelix.app.tools.qrcodereader.OtherTypeBarcodeActivity;
import altelix.app.tools.qrcodereader.R;

import util.ToastHelper;

public final class RateDialogClickListener implements View.OnClickListener {
    // 0 closes the dialog, any other value opens the store page.
    public final int id;
    /**
     * Gives access to the activity whose settings and package name are used.
     */
    public final OtherTypeBarcodeClickListener listener;
    public final Dialog dialog;

    public RateDialogClickListener(OtherTypeBarcodeClickListener otherTypeBarcodeClickListener, Dialog dialog, int i) {
        this.id = i;
        this.listener = otherTypeBarcodeClickListener;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view id is checked against the expected button for this listener's id, so any other
        // view does nothing.
        int viewId = view.getId();
        switch (this.id) {
            case 0:
                if (viewId == R.id.btn_cancel) {
                    OtherTypeBarcodeClickListener clickListener = this.listener;
                    if (!clickListener.activity.isFinishing()) {
                        Dialog shownDialog = this.dialog;
                        if (shownDialog != null && shownDialog.isShowing()) {
                            shownDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (viewId == R.id.btn_ok) {
                    OtherTypeBarcodeClickListener rateListener = this.listener;
                    if (!rateListener.activity.isFinishing()) {
                        Dialog rateDialog = this.dialog;
                        if (rateDialog != null && rateDialog.isShowing()) {
                            // The market URI is tried first. When no app handles it, the http
                            // store URL is tried, and if that also fails a toast is shown.
                            Uri marketUri = Uri.parse("market://details?id=" + rateListener.activity.getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                            // The store page opens as its own document task and is not kept in
                            // history.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                rateListener.activity.startActivity(intent);
                            } catch (ActivityNotFoundException marketMissing) {
                                try {
                                    OtherTypeBarcodeActivity barcodeActivity = rateListener.activity;
                                    barcodeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + rateListener.activity.getPackageName())));
                                } catch (ActivityNotFoundException storeMissing) {
                                    OtherTypeBarcodeActivity barcodeActivity = rateListener.activity;
                                    ToastHelper.show(barcodeActivity, barcodeActivity.getResources().getString(R.string.str_play_store_not_found));
                                }
                            }
                            // The "r" flag is set to true after the catch blocks, so it is stored
                            // even when no store page could be opened.
                            OtherTypeBarcodeActivity barcodeActivity = rateListener.activity;
                            SharedPreferences sharedPreferences = barcodeActivity.settings;
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("r", true);
                            editor.apply();
                            // The dialog is dismissed only after the preference is written.
                            rateDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
