package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.google.android.gms.internal.ads.ia;

import altelix.app.tools.qrcodereader.BarcodeCreateActivity;
import altelix.app.tools.qrcodereader.IntroActivity;
import altelix.app.tools.qrcodereader.OtherTypeBarcodeActivity;

public final class AdLoadListener extends L1.b_2 {

  public final int type;
  public final BaseActivity target;

  public AdLoadListener(BaseActivity listener, int type) {
    super();
    this.type = type;
    this.target = listener;
  }

  @Override
  public final void d(Object rawAd) {
    switch (this.type) {
      case 0:
        L1.a_2 fullAd = (L1.a_2) rawAd;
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

        barcode.adHolder = (ia) fullAd;
        fullAd.c(barcode);
        fullAd.b(new AdListenerAdapter(this, 0));

        break;
      case 1:
        L1.a_2 adLoad = (L1.a_2) rawAd;
        adLoad.c((IntroActivity) this.target);
        adLoad.b(new AdListenerAdapter(this, 1));
        break;
      default:
        L1.a_2 adCallback = (L1.a_2) rawAd;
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

        otherActivity.interstitialAd = (ia) adCallback;
        adCallback.c(otherActivity);

        adCallback.b(new AdListenerAdapter(this, 2));
    }
  }

  @Override
  public final void b(z1.i_2 error) {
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
