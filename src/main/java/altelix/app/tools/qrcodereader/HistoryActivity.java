/*
 * Shows stored code history, filtered by a type passed in the launching intent. onCreate makes the
 * window fullscreen, loads the banner and looks up the list and buttons. It opens a
 * QrHistoryDbHelper and binds the controls to HistoryClickListener codes 0 to 8, each used once,
 * plus editor handler code 1 for the search field. It ends by starting SearchHistoryTask with an
 * empty query, "0" and the history type. The database and helper are closed on back press and
 * again in onDestroy, which also deletes the temporary file.
 */
package altelix.app.tools.qrcodereader;

import app.listeners.ScanHistoryAdapter;
import app.listeners.QrHistoryDbHelper;
import app.listeners.AdsInitListener;
import app.listeners.BaseActivity;
import app.listeners.HistoryClickListener;
import app.listeners.SearchHistoryTask;
import app.listeners.EditorActionHandler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;



public class HistoryActivity extends BaseActivity {
    public InputMethodManager inputMethodManager;
    public AdView adView;
    public SQLiteDatabase database;
    public QrHistoryDbHelper dbHelper;
    public EditText searchField;
    public Button clearButton;
    public Button exportButton;
    public Button shareButton;
    public ImageButton searchButton;
    public ImageButton sortButton;
    public RecyclerView historyList;
    public ScanHistoryAdapter historyAdapter;
    public TextView statusView;
    /**
     * Starts empty and is never reassigned in this class.
     */
    public ArrayList items = new ArrayList();
    public String query = "";
    public boolean hasItems = false;
    public boolean hasResults = false;
    public boolean isDeleting = false;
    public LinearLayout listLayout;
    public File tempFile = null;
    public String timeStamp = "";
    /**
     * Default "0", replaced in onCreate by the "HIST_TYPE" extra.
     */
    public String historyType = "0";

    /**
     * Vibrates for 10 ms; unlike the create screen, exceptions here are not caught.
     */
    public final void vibrate() {
        ((Vibrator)getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10);
    }

    @Override
    public final void onBackPressed() {
        // The database is closed before its helper.
        if (database != null) { database.close(); }
        if (dbHelper != null) { dbHelper.close(); }
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, so historyType can become null
        // and be passed to the task as-is.
        if (intent != null) { historyType = intent.getStringExtra("HIST_TYPE"); }
        MobileAds.initialize(this, new AdsInitListener());
        adView = findViewById(R.id.adView1);
        adView.loadAd(new AdRequest.Builder().build());
        statusView = findViewById(R.id.statusBox);
        searchField = findViewById(R.id.searchBoxSearch);
        clearButton = findViewById(R.id.clearAllButton);
        exportButton = findViewById(R.id.exportButton);
        shareButton = findViewById(R.id.shareListButton);
        searchButton = findViewById(R.id.searchButton);
        sortButton = findViewById(R.id.sortButton);
        listLayout = findViewById(R.id.listLayout);
        historyList = findViewById(R.id.codeList);
        historyList.setHasFixedSize(true);
        SharedPreferences prefs = getSharedPreferences("d_qr2021", Context.MODE_PRIVATE);
        if (prefs.getBoolean("r", false)) findViewById(R.id.admob).setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(0);
        historyList.setLayoutManager(layoutManager);
        // Created once per activity and closed on back press and in onDestroy.
        dbHelper = new QrHistoryDbHelper(this);
        searchField.setOnEditorActionListener(new EditorActionHandler(this, 1));
        // Shows a search key on the keyboard; pressing it goes to EditorActionHandler with code 1.
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        shareButton.setOnClickListener(new HistoryClickListener(this, 1));
        findViewById(R.id.historyBackButton).setOnClickListener(new HistoryClickListener(this, 2));
        searchButton.setOnClickListener(new HistoryClickListener(this, 3));
        findViewById(R.id.closeSearchButton).setOnClickListener(new HistoryClickListener(this, 4));
        findViewById(R.id.admob).setOnClickListener(new HistoryClickListener(this, 5));
        sortButton.setOnClickListener(new HistoryClickListener(this, 6));
        findViewById(R.id.buySearch).setOnClickListener(new HistoryClickListener(this, 7));
        exportButton.setOnClickListener(new HistoryClickListener(this, 8));
        clearButton.setOnClickListener(new HistoryClickListener(this, 0));
        // HHmmss time taken at creation, e.g. 09:30:00 gives "093000".
        timeStamp = new SimpleDateFormat("HHmmss").format(new Date());
        AsyncTask task = new SearchHistoryTask(this);
        // The query is reset to match the empty first argument the task receives.
        query = "";
        task.execute(new String[]{"", "0", historyType});
    }

    @Override
    public final void onDestroy() {
        if (adView != null) { adView.destroy(); }
        // Deletion errors are ignored so the closes below still run.
        try { if (tempFile != null && tempFile.exists()) { tempFile.delete(); } } catch (Exception e) {}
        // Closed here too, for an exit that is not the back button.
        if (database != null) { database.close(); }
        if (dbHelper != null) { dbHelper.close(); }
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
