package app.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.a / initialize by every screen with ads. Nothing waits on initialisation,
 * so it only notes that it was told.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public boolean completed;

    @Override
    public void onInitializationComplete(Object status) {
        completed = true;
    }
}
