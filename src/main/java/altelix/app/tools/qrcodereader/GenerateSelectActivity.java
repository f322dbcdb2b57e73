/*
 * Lists twelve barcode format names in a RecyclerView for the user to pick from. onCreate makes
 * the window fullscreen, loads the banner, hides the admob view when the flag "r" is set, and
 * fills the list through a StringListAdapter. Only the admob and buySearch views get click
 * listeners here, with codes 0 and 1. The ad view follows the activity's pause, resume and
 * destroy.
 */
package altelix.app.tools.qrcodereader;

import app.listeners.AdsInitListener;
import app.listeners.BaseActivity;
import app.listeners.StringListAdapter;
import app.listeners.GenerateSelectClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;



public class GenerateSelectActivity extends BaseActivity {
    public AdView adView;
    /**
     * Display labels with spaces such as "EAN 13", unlike constant names like "QR_CODE".
     */
    public ArrayList formats = null;
    public RecyclerView list;
    public StringListAdapter adapter;

    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_select);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MobileAds.initialize(this, new AdsInitListener());
        adView = findViewById(R.id.adView1);
        adView.loadAd(new AdRequest.Builder().build());
        list = findViewById(R.id.formatList);
        // The list's own size does not depend on its items, so item changes skip a full relayout.
        list.setHasFixedSize(true);
        SharedPreferences prefs = getSharedPreferences("d_qr2021", Context.MODE_PRIVATE);
        if (prefs.getBoolean("r", false)) findViewById(R.id.admob).setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(0);
        list.setLayoutManager(layoutManager);
        findViewById(R.id.admob).setOnClickListener(new GenerateSelectClickListener(this, 0));
        findViewById(R.id.buySearch).setOnClickListener(new GenerateSelectClickListener(this, 1));
        formats = new ArrayList();
        formats.add("UPC E");
        formats.add("UPC A");
        formats.add("EAN 8");
        formats.add("EAN 13");
        formats.add("CODE 39");
        formats.add("CODE 93");
        formats.add("CODE 128");
        formats.add("ITF");
        formats.add("CODABAR");
        formats.add("AZTEC");
        formats.add("PDF 417");
        formats.add("DATA MATRIX");
        StringListAdapter listAdapter = new StringListAdapter();
        // The adapter holds the same list object as formats, not a copy, so changes to either are
        // seen by both.
        listAdapter.items = formats;
        adapter = listAdapter;
        list.setAdapter(listAdapter);
        // Signals that the whole data set changed so every row is bound.
        adapter.mObservable.notifyChanged();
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
