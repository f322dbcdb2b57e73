package altelix.app.tools.qrcodereader;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;

import app.concurrent.TaskRunner;
import app.listeners.AdLoadListener;
import app.listeners.BaseActivity;

/**
 * Start screen after the permission gate: loads an interstitial, then goes on to MainActivity
 * (onAdFinished, called by AdLoadListener / AdListenerAdapter type 1 when the ad fails or
 * closes). On a rooted device it shows TaskRunner 7's warning dialog instead, which finishes it.
 */
public class IntroActivity extends BaseActivity {
    public static int launchMode = 0;
    // Built once by TaskRunner 7.
    public AlertDialog.Builder dialogBuilder;
    public boolean adFinished = false;

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
            "/su/bin/su", "/system/su", "/system/bin/.ext/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/system/app/Superuser.apk"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        if (isRooted()) {
            new Handler().post(new TaskRunner(this, 7));
            return;
        }
        InterstitialAd.load(this, getString(R.string.interstitial), new AdRequest.Builder().build(), new AdLoadListener(this, 1));
    }

    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens MainActivity once and closes this screen.
     */
    public void onAdFinished() {
        if (adFinished || isFinishing()) {
            return;
        }
        adFinished = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
