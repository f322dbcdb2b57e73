/*
 * Handles the two buttons of the dialog that CreateCodeClickListener mode 9 builds. Mode 0 closes
 * the dialog. Any other mode opens this package's store page, falling back from the market: scheme
 * to the web page and then to a toast. It then records a boolean "r" in private shared preferences
 * and dismisses. Both branches act only while the host activity is not finishing.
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

import altelix.app.tools.qrcodereader.CreateCodeActivity;

public final class CreateCodeDialogListener
implements View.OnClickListener {
    public final int mode;
    /**
     * Gives access to the CreateCodeActivity used for the finishing check, the package name, the
     * launches and the preferences.
     */
    public final CreateCodeClickListener host;
    public final Dialog dialog;

    public CreateCodeDialogListener(CreateCodeClickListener createCodeClickListener, Dialog dialog, int n) {
        this.mode = n;
        this.host = createCodeClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The id check ties this branch to the button it was attached to; a click from any
                // other view does nothing.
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
                    CreateCodeClickListener createCodeClickListener = this.host;
                    if (!createCodeClickListener.activity.isFinishing()) {
                        Dialog dialog = this.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            // Builds a market: details URI from the running package name, so the
                            // code targets whichever package it is built into.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + createCodeClickListener.activity.getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                createCodeClickListener.activity.startActivity(intent);
                            }
                            catch (ActivityNotFoundException activityNotFoundException) {
                                // If no app handles market:, the same page is tried over http
                                // without the extra flags. If that also has no handler, a string
                                // resource is shown as a toast instead of letting the exception
                                // escape.
                                try {
                                    createCodeClickListener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + createCodeClickListener.activity.getPackageName())));
                                }
                                catch (ActivityNotFoundException activityNotFoundException2) {
                                    CreateCodeActivity createCodeActivity = createCodeClickListener.activity;
                                    ToastHelper.show(createCodeActivity, createCodeActivity.getResources().getString(2131755088));
                                }
                            }
                            // Runs after any of the three outcomes, toast included, so "r" is set
                            // even when no store page opened. apply updates memory at once and
                            // writes to disk in the background.
                            SharedPreferences sharedPreferences = createCodeClickListener.activity.getSharedPreferences("d_qr2021", Context.MODE_PRIVATE);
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
