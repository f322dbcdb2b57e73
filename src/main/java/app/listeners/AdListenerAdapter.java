/*
 * Relays full-screen interstitial events back to the screen that requested the ad. For types 0 to
 * 2, target is the AdLoadListener that created this callback, and that listener's own target is
 * the activity. When the ad is dismissed, the activity's cached ad field is cleared, or, for the
 * intro screen, onAdFinished is called so it can move on. The mediation constructor fixes type at
 * 3. That path instead checks that it runs on the main thread, logs the event and forwards it
 * through the stored target, logging any RemoteException rather than throwing it.
 */
package app.listeners;

import android.os.RemoteException;

import adlog.AdLog;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Va;
import com.google.android.gms.internal.ads.yr;

import altelix.app.tools.qrcodereader.BarcodeCreateActivity;
import altelix.app.tools.qrcodereader.IntroActivity;
import altelix.app.tools.qrcodereader.OtherTypeBarcodeActivity;

public final class AdListenerAdapter extends FullScreenContentCallback {
  /**
   * Selects the branch: 0 for barcode creation, 1 for intro, 2 for other barcode types, and 3 for
   * the mediation constructor.
   */
  public final int type;
  public final Object target;

  public AdListenerAdapter(InterstitialAdLoadCallback listener, int type) {
    super();
    this.type = type;
    this.target = listener;
  }

  /**
   * Repeats the dismissal handling for types 0 to 2 and does nothing for any other type.
   */
  @Override
  public void c() {
    switch (this.type) {
      case 0:
        ((BarcodeCreateActivity) ((AdLoadListener) this.target).target).adHolder = null;
        return;
      case 1:
        ((IntroActivity) ((AdLoadListener) this.target).target).onAdFinished();
        return;
      case 2:
        ((OtherTypeBarcodeActivity) ((AdLoadListener) this.target).target).interstitialAd = null;
        return;
      default:
        return;
    }
  }

  /**
   * Clearing the cached ad field on dismissal makes the next ad click load a fresh interstitial
   * instead of showing the one already used.
   */
  @Override
  public final void onAdDismissedFullScreenContent() {
    switch (this.type) {
      case 0:
        ((BarcodeCreateActivity) ((AdLoadListener) this.target).target).adHolder = null;
        return;
      case 1:
        ((IntroActivity) ((AdLoadListener) this.target).target).onAdFinished();
        return;
      case 2:
        ((OtherTypeBarcodeActivity) ((AdLoadListener) this.target).target).interstitialAd = null;
        return;
      default:
        yr mediationListener = (yr) this.target;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClosed.");
        try {
          ((Va) mediationListener.Y).b();
        } catch (RemoteException e) {
          AdLog.error("#007 Could not call remote method.", e);
        }
    }
  }

  /**
   * Only the mediation path reacts when the ad opens; the activity types need no action at that
   * point.
   */
  @Override
  public final void onAdShowedFullScreenContent() {
    switch (this.type) {
      case 0:
      case 1:
      case 2:
        return;
      default:
        yr mediationListener = (yr) this.target;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdOpened.");
        try {
          ((Va) mediationListener.Y).t();
        } catch (RemoteException e) {
          AdLog.error("#007 Could not call remote method.", e);
        }
    }
  }

  private void clearCache() {

  }

  private void clearPending() {

  }

  private void clearState() {

  }

  public AdListenerAdapter(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
    super();
    this.type = 3;
    this.target = listener;
  }
}
