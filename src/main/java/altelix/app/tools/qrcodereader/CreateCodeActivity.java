/*
 * Menu screen for choosing what kind of code to create and for clipboard actions. onCreate makes
 * the window fullscreen, starts the banner ad, hides the admob view when the stored flag "r" is
 * true, and binds each control to a CreateCodeClickListener. Each code from 0 to 16 is used
 * exactly once. The clipPaste and typeSearch controls get an EmptyClickListener with 0 and 1
 * instead. Back navigation finishes with a slide animation, and the ad view follows pause, resume
 * and destroy.
 */
package altelix.app.tools.qrcodereader;

import app.listeners.AdsInitListener;
import app.listeners.BaseActivity;
import app.listeners.CreateCodeClickListener;
import app.listeners.EmptyClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;



public class CreateCodeActivity extends BaseActivity {
    /**
     * Banner found by adView1; lifecycle methods check it for null before use.
     */
    public AdView adView;

    @Override
    public final void onBackPressed() {
        finish();
        // Called after finish() so the exit uses these slide animations instead of the default.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_code);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MobileAds.initialize(this, new AdsInitListener());
        adView = findViewById(R.id.adView1);
        adView.loadAd(new AdRequest.Builder().build());
        SharedPreferences prefs = getSharedPreferences("d_qr2021", Context.MODE_PRIVATE);
        // Same preference file and flag as the other screens; only the admob view is hidden.
        if (prefs.getBoolean("r", false)) findViewById(R.id.admob).setVisibility(View.GONE);
        findViewById(R.id.createBackButton).setOnClickListener(new CreateCodeClickListener(this, 8));
        findViewById(R.id.admob).setOnClickListener(new CreateCodeClickListener(this, 9));
        findViewById(R.id.buySearch).setOnClickListener(new CreateCodeClickListener(this, 10));
        findViewById(R.id.typeText).setOnClickListener(new CreateCodeClickListener(this, 11));
        findViewById(R.id.typeUrl).setOnClickListener(new CreateCodeClickListener(this, 12));
        findViewById(R.id.typeApp).setOnClickListener(new CreateCodeClickListener(this, 13));
        findViewById(R.id.typePhone).setOnClickListener(new CreateCodeClickListener(this, 14));
        findViewById(R.id.typeSms).setOnClickListener(new CreateCodeClickListener(this, 15));
        findViewById(R.id.typeEmail).setOnClickListener(new CreateCodeClickListener(this, 16));
        // Codes restart at 0 here after 16, so the integer identifies the control, not its
        // position on screen.
        findViewById(R.id.typeLocation).setOnClickListener(new CreateCodeClickListener(this, 0));
        findViewById(R.id.typeEvent).setOnClickListener(new CreateCodeClickListener(this, 1));
        findViewById(R.id.typeWifi).setOnClickListener(new CreateCodeClickListener(this, 2));
        findViewById(R.id.typeContact).setOnClickListener(new CreateCodeClickListener(this, 3));
        findViewById(R.id.typeBiz).setOnClickListener(new CreateCodeClickListener(this, 4));
        // Paste and search use a separate listener class that gets no activity reference.
        findViewById(R.id.clipPaste).setOnClickListener(new EmptyClickListener(0));
        findViewById(R.id.clipCopy).setOnClickListener(new CreateCodeClickListener(this, 5));
        findViewById(R.id.clipClean).setOnClickListener(new CreateCodeClickListener(this, 6));
        findViewById(R.id.clipShare).setOnClickListener(new CreateCodeClickListener(this, 7));
        findViewById(R.id.typeSearch).setOnClickListener(new EmptyClickListener(1));
    }

    @Override
    public final void onDestroy() {
        if (adView != null) { adView.destroy(); }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) { adView.pause(); }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) { adView.resume(); }
    }
}
