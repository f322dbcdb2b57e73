/*
 * Button listener for a dialog opened from a HistoryClickListener, whose activity is used for
 * every check and launch. Mode 0 closes the dialog on a click from the view with id 2131231027;
 * any other mode answers the view with id 2131231028 by opening this app's store listing, setting
 * a preference flag and closing the dialog. Both paths do nothing while the host activity is
 * finishing or the dialog is missing or hidden.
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

public final class HistoryDialogListener implements View.OnClickListener {
    public final HistoryClickListener host;
    // 0 closes the dialog, any other value opens the store page.
    public final int mode;
    public final Dialog dialog;

    public HistoryDialogListener(HistoryClickListener historyClickListener, Dialog dialog, int i) {
        this.mode = i;
        this.host = historyClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                if (view.getId() == 2131231027) {
                    if (!this.host.activity.isFinishing()) {
                        Dialog dialog = this.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (view.getId() == 2131231028) {
                    if (!this.host.activity.isFinishing()) {
                        if (this.dialog != null && this.dialog.isShowing()) {
                            // The package name is appended to the store address, so the listing
                            // shown is always this app's; the flags open it in a new document task
                            // each time and keep it out of the history stack.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.host.activity.getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                this.host.activity.startActivity(intent);
                            } catch (ActivityNotFoundException unused) {
                                // Fall back to the web store page when no store app is installed.
                                try {
                                    this.host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.host.activity.getPackageName())));
                                } catch (ActivityNotFoundException unused2) {
                                    // Reached only when neither a store app nor a browser can
                                    // handle the address, so the user gets a toast instead of a
                                    // crash.
                                    ToastHelper.showMessage(this.host.activity, this.host.activity.getResources().getString(2131755088));
                                }
                            }
                            // The flag "r" is set to true in the "d_qr2021" preferences even when
                            // both launches failed, and apply writes it in the background without
                            // waiting.
                            SharedPreferences sharedPreferences = this.host.activity.getSharedPreferences("d_qr2021", Context.MODE_PRIVATE);
                            this.host.activity.getClass();
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putBoolean("r", true);
                            edit.apply();
                            this.dialog.dismiss();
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
