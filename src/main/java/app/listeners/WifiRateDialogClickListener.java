/*
 * One listener class serves both buttons of the rate dialog, picked by action: 0 handles the
 * negative button and any other value the positive one. Each branch acts only when the clicked
 * view has the expected id and the owner activity is not finishing. The positive path opens the
 * store listing through a market: URI, falls back to the web listing, and shows a toast when
 * neither can be opened. After any of these outcomes it records preference "r" as true and
 * dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import altelix.app.tools.qrcodereader.R;

import util.ToastHelper;

// handle rate dialog clicks
public final class WifiRateDialogClickListener implements View.OnClickListener {
  /**
   * 0 selects the negative-button branch; any other value selects the positive one.
   */
  public final int action;
  public final Dialog dialog;
  public final WifiClickListener owner;

  public WifiRateDialogClickListener(WifiClickListener wifiListener, Dialog rateDialog, int choice) {
    this.action = choice;
    this.owner = wifiListener;
    this.dialog = rateDialog;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        // With action 0, a click on any other view does nothing.
        if (view.getId() == R.id.btnLayNegRate) {
          if (!owner.activity.isFinishing()) {
            final Dialog dialog = this.dialog;
            {
              if (dialog != null) {
                if (dialog.isShowing()) {
                  dialog.dismiss();
                }
              }
            }
          }
        }
        break;
      default:
        if (view.getId() == R.id.btnLayPosRate) {
          // Once the activity is finishing, no store page is opened and the flag is not written.
          if (!owner.activity.isFinishing()) {
            if (this.dialog != null) {
              if (this.dialog.isShowing()) {
                String rateUrl = "market://details?id=" + owner.activity.getPackageName();
                Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(rateUrl));
                // NO_HISTORY keeps the store page off the back stack; NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                  owner.activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                  // Reached when no app handles market: URIs; the https-less web URL is tried
                  // next.
                  try {
                    owner.activity.startActivity(new Intent(
                        Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                            + owner.activity.getPackageName())));
                  } catch (ActivityNotFoundException e2) {
                    ToastHelper.show(owner.activity, owner.activity.getResources().getString(R.string.no_market));
                  }
                }
                // Written after every outcome, the toast path included, so the flag is set even
                // when no store could be opened.
                SharedPreferences.Editor dialogPrefEdit = owner.activity.prefs.edit();
                dialogPrefEdit.putBoolean("r", true);
                dialogPrefEdit.apply();

                this.dialog.dismiss();
              }
            }
          }
        }
        break;
    }
  }
}
