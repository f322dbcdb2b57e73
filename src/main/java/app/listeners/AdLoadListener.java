/*
 * Receives the result of an interstitial load and applies it to one of three activities, chosen by
 * type: 0 for barcode creation, 1 for intro, and any other value for other barcode types. On
 * success it dismisses the activity's loading dialog, keeps the ad in the activity's field, shows
 * it and attaches an AdListenerAdapter of the same type, which clears that field again on
 * dismissal. On failure it dismisses the dialog and clears the field. The intro screen is told the
 * ad is finished, so its flow continues whether or not the load succeeds.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.ia;

import altelix.app.tools.qrcodereader.BarcodeCreateActivity;
import altelix.app.tools.qrcodereader.IntroActivity;
import altelix.app.tools.qrcodereader.OtherTypeBarcodeActivity;

public final class AdLoadListener extends InterstitialAdLoadCallback {

  public final int type;
  public final BaseActivity target;

  public AdLoadListener(BaseActivity listener, int type) {
    super();
    this.type = type;
    this.target = listener;
  }

  @Override
  public final void onAdLoaded(InterstitialAd ad) {
    switch (this.type) {
      case 0:
        BarcodeCreateActivity barcode = (BarcodeCreateActivity) this.target;

        try {
          Dialog dialog = barcode.progressDialog;
          if (dialog != null) {
            // The dialog is dismissed only while it is showing and the activity is not finishing,
            // so a window that is going away is never touched. Any exception here is swallowed, so
            // the ad is still shown.
            if (dialog.isShowing() && !barcode.isFinishing()) {
              ProgressDialog progress = barcode.progressDialog;
              progress.dismiss();
            }
          }
        } catch (Exception e) {
        }

        // Keeping the ad here lets BarcodeClickListener show it again while the field is still
        // set, instead of starting a new load.
        barcode.adHolder = (ia) ad;
        ad.show(barcode);
        ad.setFullScreenContentCallback(new AdListenerAdapter(this, 0));

        break;
      case 1:
        // The intro screen keeps no reference to the ad; its callback reports dismissal through
        // onAdFinished.
        ad.show((IntroActivity) this.target);
        ad.setFullScreenContentCallback(new AdListenerAdapter(this, 1));
        break;
      default:
        OtherTypeBarcodeActivity otherActivity = (OtherTypeBarcodeActivity) this.target;

        try {
          Dialog otherDialog = otherActivity.progressDialog;
          if (otherDialog != null) {
            if (otherDialog.isShowing() && !otherActivity.isFinishing()) {
              ProgressDialog pd = otherActivity.progressDialog;
              pd.dismiss();
            }
          }
        } catch (Exception e) {}

        otherActivity.interstitialAd = (ia) ad;
        ad.show(otherActivity);

        ad.setFullScreenContentCallback(new AdListenerAdapter(this, 2));
    }
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error) {
    switch (this.type) {
      case 0:
        BarcodeCreateActivity barcode = (BarcodeCreateActivity) this.target;
        try {
          Dialog dialog = barcode.progressDialog;
          if (dialog != null) {
            if (dialog.isShowing() && !barcode.isFinishing()) {
              ProgressDialog progress = barcode.progressDialog;
              progress.dismiss();
            }
          }
        } catch (Exception e) {
        }
        barcode.adHolder = null;
        break;
      // Calling onAdFinished on failure stops the intro screen from waiting for an ad that will
      // never appear.
      case 1:
        ((IntroActivity) this.target).onAdFinished();
        break;
      default:
        OtherTypeBarcodeActivity otherActivity = (OtherTypeBarcodeActivity) this.target;
        try {
          Dialog otherDialog = otherActivity.progressDialog;
          if (otherDialog != null) {
            if (otherDialog.isShowing() && !otherActivity.isFinishing()) {
              ProgressDialog pd = otherActivity.progressDialog;
              pd.dismiss();
            }
          }
        } catch (Exception e) {
        }
        otherActivity.interstitialAd = null;
    }
  }
}
