/*
 * Turns typed text into a QR code image and lets the user save it as an image file with a history
 * record. onCreate hides the result and action panels, stores an HHmmss time for the file name,
 * and binds every control to a numbered listener. onGenerateClick checks the input and calls
 * createBarcode, which fills qrBitmap, content and fileName. saveCode then reads those fields,
 * plus the fixed format, so it relies on an earlier successful generation. The banner ad follows
 * the activity lifecycle, and the admob view is hidden when the stored flag "r" is true.
 */
package altelix.app.tools.qrcodereader;

import app.concurrent.TaskRunner;

import app.listeners.QrHistoryDbHelper;
import app.listeners.StorageInfo;
import app.listeners.AdsInitListener;
import app.listeners.BaseActivity;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ia;

import util.ToastHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Objects;

import db.BarcodeDbWriter;

import util.BarcodeUtils;



import app.listeners.BarcodeClickListener;
import app.listeners.EditorActionHandler;

import encoder.BarcodeEncoder;

import com.google.zxing.BarcodeFormat;

public class BarcodeCreateActivity extends BaseActivity {
    public AdView adView;
    /**
     * onBackPressed deletes this file if it exists.
     */
    public File tempFile = null;
    public Bitmap qrBitmap = null;
    /**
     * Built by createBarcode as "code_" + timeStamp + ".jpg".
     */
    public String fileName = "";
    /**
     * Trimmed text of the last generation, written to history by saveCode.
     */
    public String content = "";
    /**
     * Fixed to "QR_CODE" in onCreate; saveCode maps it to a numeric id with
     * BarcodeUtils.getFormatId.
     */
    public String format = "";
    /**
     * Set once per activity instance, so every code made on this screen gets the same file name,
     * e.g. created at 14:05:09 gives "code_140509.jpg".
     */
    public String timeStamp;
    /**
     * saveCode sets this even when saveImage returns null.
     */
    public boolean isSaved = false;
    public boolean hasCode = false;
    /**
     * May be null after saveImage; saveCode writes "" to the database in that case.
     */
    public String savedPath = "";
    public ProgressDialog progressDialog = null;
    public SharedPreferences prefs;
    public LinearLayout resultLayout;
    public LinearLayout actionLayout;
    public EditText inputField;
    public ScrollView scrollView;
    /**
     * Opened and closed inside saveCode only.
     */
    public SQLiteDatabase database;
    public ia adHolder;

    /**
     * Encodes the trimmed input as an 800x800 QR bitmap with a UTF-8 character set hint. A
     * WriterException from the encoder goes to the caller, and hasCode, qrBitmap and fileName keep
     * their previous values.
     */
    public final void createBarcode() throws WriterException {
        Hashtable hashtable = new Hashtable();
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // content is set before encoding, so after a WriterException it holds the new text while
        // qrBitmap still holds the old image.
        content = inputField.getText().toString().trim();
        qrBitmap = BarcodeEncoder.encode(inputField.getText().toString().trim(), BarcodeFormat.QR_CODE, 800, 800, hashtable);
        ((ImageView)findViewById(R.id.codeImage)).setImageBitmap(qrBitmap);
        fileName = "code_" + timeStamp + ".jpg";
        hasCode = true;
    }

    /**
     * Vibrates for 10 ms; any exception, such as from a null service, is swallowed so the caller
     * never fails on it.
     */
    public final void vibrate() {
        try {
            ((Vibrator)getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10);
        } catch (Exception e) {}
    }

    @Override
    public final void onBackPressed() {
        // Deletion errors are ignored so finish() still runs.
        try { if (tempFile != null && tempFile.exists()) { tempFile.delete(); } } catch (Exception e) {}
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_create);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Pans the window so the focused input stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        prefs = getSharedPreferences("d_qr2021", Context.MODE_PRIVATE);
        // The flag "r" in the "d_qr2021" preferences hides only the admob view; the banner below
        // is still loaded.
        if (prefs.getBoolean("r", false)) findViewById(R.id.admob).setVisibility(View.GONE);
        resultLayout = findViewById(R.id.resultLayout);
        // Both panels stay hidden until a code is generated.
        resultLayout.setVisibility(View.GONE);
        actionLayout = findViewById(R.id.actionLayout);
        actionLayout.setVisibility(View.GONE);
        scrollView = findViewById(R.id.scrollView);
        timeStamp = new SimpleDateFormat("HHmmss").format(new Date());
        format = "QR_CODE";
        // Every button shares one listener class; the integer passed with this activity tells them
        // apart.
        findViewById(R.id.backButton).setOnClickListener(new BarcodeClickListener(this, 0));
        findViewById(R.id.createButton).setOnClickListener(new BarcodeClickListener(this, 1));
        inputField = findViewById(R.id.inputField);
        // Pressing the keyboard action key on the input goes to the editor handler with code 0.
        inputField.setOnEditorActionListener(new EditorActionHandler(this, 0));
        findViewById(R.id.clearButton).setOnClickListener(new BarcodeClickListener(this, 2));
        findViewById(R.id.saveButton).setOnClickListener(new BarcodeClickListener(this, 3));
        findViewById(R.id.shareButton).setOnClickListener(new BarcodeClickListener(this, 4));
        findViewById(R.id.saveCloseButton).setOnClickListener(new BarcodeClickListener(this, 5));
        findViewById(R.id.buySearch).setOnClickListener(new BarcodeClickListener(this, 6));
        findViewById(R.id.admob).setOnClickListener(new BarcodeClickListener(this, 7));
        MobileAds.initialize(this, new AdsInitListener());
        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before the activity's own teardown.
        if (adView != null) { adView.destroy(); }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the banner stops and restarts with the screen.
        if (adView != null) { adView.pause(); }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) { adView.resume(); }
    }

    // Saves the generated image and records it in the history database.
    public static void saveCode(BarcodeCreateActivity activity) {
        // The bitmap and name come from createBarcode.
        activity.savedPath = BarcodeUtils.saveImage(activity, activity.qrBitmap, activity.fileName);
        activity.isSaved = true;
        // A failed save, shown by a null path, is stored as an empty path rather than null.
        String savePath = activity.savedPath == null ? "" : activity.savedPath;
        int formatId = BarcodeUtils.getFormatId(activity.format);
        String contentStr = activity.content;
        try {
            // A fresh helper is opened for each save, and the connection is kept on the activity
            // so finally can close it.
            activity.database = new QrHistoryDbHelper(activity).getWritableDatabase();
            BarcodeDbWriter.insert(activity.database, formatId, contentStr, savePath, 1);
        } catch (Exception e) {
        } finally {
            // Insert or open errors are swallowed; whatever connection the field holds is closed
            // either way.
            if (activity.database != null) activity.database.close();
        }
    }

    /**
     * Called with the screen's instance; blank or whitespace-only input returns without any
     * message.
     */
    public static void onGenerateClick(BarcodeCreateActivity activity) {
        Objects.toString(activity.inputField.getText());
        int defaultMode = StorageInfo.defaultMode;
        if (activity.inputField.getText().toString().trim().length() > 0) {
            activity.inputField.clearFocus();
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before drawing so the result panels are not covered.
            if (imm != null) { imm.hideSoftInputFromWindow(activity.inputField.getWindowToken(), 0); }
            try {
                activity.createBarcode();
                activity.resultLayout.setVisibility(View.VISIBLE);
                activity.actionLayout.setVisibility(View.VISIBLE);
                // Queued on the scroll view rather than run directly, so it runs after this
                // handler returns and the panels have just been made visible.
                activity.scrollView.post(new TaskRunner(activity, 4));
            } catch (WriterException e) {
                ((ImageView)activity.findViewById(R.id.barcodeImage)).setImageBitmap(null);
                activity.resultLayout.setVisibility(View.GONE);
                activity.actionLayout.setVisibility(View.GONE);
                activity.hasCode = false;
                // On an encoding failure the image is cleared, the panels are hidden again and
                // hasCode is reset before the toast.
                ToastHelper.show(activity, activity.getResources().getString(R.string.toast_empty));
            }
        }
    }
}
