/*
 * Builds a Wi-Fi join QR code from an SSID, a password and an encryption choice, and can save it
 * to the history database. onCreate reads the barcode format from the intent, wires the buttons
 * and fields to WifiClickListener and WifiEditorActionListener objects by index, and starts a
 * banner ad. onGenerateClick checks the inputs and calls createCode, which builds the WIFI:
 * payload and sets content, bitmap, fileName and hasCode. saveCode relies on bitmap and fileName
 * from an earlier createCode: it writes the image through BarcodeUtils and inserts a history row.
 */
package altelix.app.tools.qrcodereader;

import app.concurrent.TaskRunner;

import app.listeners.QrHistoryDbHelper;
import app.listeners.StorageInfo;
import app.listeners.WifiClickListener;
import app.listeners.WifiEditorActionListener;
import app.listeners.AdsInitListener;
import app.listeners.BaseActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Objects;

import encoder.BarcodeEncoder;

import db.BarcodeDbWriter;

import util.BarcodeUtils;

import util.ToastHelper;

public class WifiActivity extends BaseActivity {

    public EditText ssidInput, passwordInput;
    public LinearLayout resultLayout, actionLayout;
    public TextView contentView;
    public SQLiteDatabase database;
    public File tempFile = null;
    public BarcodeFormat format;
    public Bitmap bitmap = null;
    /**
     * fileName depends on timeStamp, which is set once in onCreate.
     */
    public String fileName = "", content = "", formatName = "", timeStamp;
    /**
     * saveCode sets saved. createCode sets hasCode to true, and a WriterException in
     * onGenerateClick sets it back to false.
     */
    public boolean saved = false, hasCode = false;
    public String savedPath = "";
    public ScrollView scrollView;
    public SharedPreferences prefs;
    public RadioGroup encryptionGroup;

    public AdView adView;

    /**
     * Acts only when the SSID is non-blank after trimming and the password is too, unless "None"
     * (the third button) is selected. Otherwise it silently does nothing.
     */
    public static void onGenerateClick(WifiActivity context) {
        Objects.toString(context.ssidInput.getText());
        int debugLevel = StorageInfo.defaultMode;
        // Example: SSID "  Home " with a blank password passes only while the third button is
        // checked. With the first button checked, the click does nothing.
        if (context.ssidInput.getText().toString().trim().length() > 0 && (context.passwordInput.getText().toString().trim().length() > 0
                || context.encryptionGroup.indexOfChild(context.encryptionGroup.findViewById(context.encryptionGroup.getCheckedRadioButtonId())) == 2)) {
            // Focus is cleared and the keyboard hidden before encoding, so the keyboard does not
            // cover the result area about to appear.
            context.ssidInput.clearFocus();

            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm != null)
                imm.hideSoftInputFromWindow(context.ssidInput.getWindowToken(), 0);

            try {
                context.createCode();
                context.resultLayout.setVisibility(View.VISIBLE);
                context.actionLayout.setVisibility(View.VISIBLE);
                // post() queues the runner on the UI thread, so it runs after this handler returns
                // and after the newly visible views can be laid out.
                context.scrollView.post(new TaskRunner(context, 9));
            }
            catch (WriterException e) {
                ((ImageView) context.findViewById(R.id.qr_view)).setImageBitmap(null);
                context.resultLayout.setVisibility(View.GONE);
                context.actionLayout.setVisibility(View.GONE);
                context.hasCode = false;
                ToastHelper.show(context, context.getResources().getString(R.string.invalid_text));
            }
        }
    }

    /**
     * If encoding throws, the bitmap, image, fileName and hasCode keep their old values, but
     * content already holds the new payload.
     */
    public final void createCode() throws WriterException {
        Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
        // The UTF-8 hint makes non-ASCII SSIDs and passwords encode as UTF-8 bytes, not as the
        // ZXing default ISO-8859-1.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

        content = ssidInput.getText().toString().trim();

        // The checked button's position, not its id, chooses the label. The order of the buttons
        // in the layout must therefore match the cases below.
        int radioId = encryptionGroup.getCheckedRadioButtonId();
        View selectedRadio = encryptionGroup.findViewById(radioId);
        int index = encryptionGroup.indexOfChild(selectedRadio);
        RadioButton encryptionRadio = (RadioButton) encryptionGroup.getChildAt(index);
        String selectedEncryption = encryptionRadio.getText().toString();
        String encryption;
        switch (index) {
            case 0:
                encryption = "WPA/WPA2";
                break;
            case 1:
                encryption = "WEP";
                break;
            case 2:
                encryption = "None";
                break;
            default:
                encryption = "";
        }

        // Wi-Fi network payload: SSID, encryption type and password. A backslash, ';', ',', ':'
        // or '"' in the SSID or password is escaped with a backslash, as the format requires.
        content = "WIFI:" +
                "S:" + ssidInput.getText().toString().trim().replaceAll("([\\\\;,:\"])", "\\\\$1") + ";" +
                "T:" + encryption + ";" +
                "P:" + passwordInput.getText().toString().trim().replaceAll("([\\\\;,:\"])", "\\\\$1") + ";";

        int contentDebugLevel = StorageInfo.defaultMode;

        // Example: SSID a;b, WEP and password p:1 give WIFI:S:a\;b;T:WEP;P:p\:1;. That is encoded
        // at 800 by 800 pixels in the format taken from the intent.
        bitmap = BarcodeEncoder.encode(content, format, 800, 800, hints);

        ImageView imageView = findViewById(R.id.qr_view);
        imageView.setImageBitmap(bitmap);
        contentView.setText(content);

        // timeStamp is fixed for the visit, so every code generated in it gets the same name, such
        // as code_142530.jpg.
        fileName = "code_" + timeStamp + ".jpg";

        hasCode = true;
    }

    /**
     * saved becomes true whatever saveBitmap returns. A null path is stored in the history row as
     * an empty string.
     */
    public static void saveCode(WifiActivity context) {
        context.savedPath = BarcodeUtils.saveBitmap(context, context.bitmap, context.fileName);
        context.saved = true;

        String path = "";

        if(context.savedPath != null) path = context.savedPath;

        // The type code comes from formatName, which onCreate takes from the intent.
        int code = BarcodeUtils.toTypeCode(context.formatName);

        String content = context.content;

        // Any database exception is swallowed, so a failed insert adds no row and shows no
        // message. The finally block still closes the database field when it is set.
        try {
            context.database = new QrHistoryDbHelper(context).getWritableDatabase();
            BarcodeDbWriter.insert(context.database, code, content, path, 1);
        }
        catch (Exception e) {
        }
        finally {
            if(context.database != null) context.database.close();
        }
    }

    /**
     * Gives the same 10 ms vibration as onUserAction, and any failure is ignored.
     */
    public final void vibrate() {
        try {
            Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(10);
        }
        catch (Exception e) {}
    }

    @Override
    public final void onBackPressed() {
        // A failed deletion is ignored, so back always finishes.
        try {
            if(tempFile != null && tempFile.exists()) tempFile.delete();
        }
        catch (Exception e) {}
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wifi);

        getWindow().setFlags(
               WindowManager.LayoutParams.FLAG_FULLSCREEN,
               WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // ADJUST_PAN shifts the window to keep the focused field above the keyboard, without
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        scrollView = findViewById(R.id.scroll);

        contentView = findViewById(R.id.content_text);
        contentView.setVisibility(View.GONE);

        ssidInput = findViewById(R.id.wifi_ssid_input);
        passwordInput = findViewById(R.id.wifi_password_input);

        TextView clearText = findViewById(R.id.clear_text);

        encryptionGroup = findViewById(R.id.group_encryption);
        // The first button, WPA/WPA2 in createCode, is checked at start, so the group has a
        // selection before the first generation.
        RadioButton button1 = (RadioButton) encryptionGroup.getChildAt(0);
        button1.setChecked(true);

        Intent intent = getIntent();
        if(intent != null) {
            // The extra must name a BarcodeFormat constant. valueOf throws
            // IllegalArgumentException for an unknown name and NullPointerException when the extra
            // is missing.
            format = BarcodeFormat.valueOf(intent.getStringExtra("BARCODE_FORMAT"));
            formatName = format.toString();
        }

        prefs = getSharedPreferences("d_qr2021", Context.MODE_PRIVATE);

        // Flag "r" set to true hides the remove-ads button. The default, false, keeps it visible.
        if(prefs.getBoolean("r", false)) findViewById(R.id.btn_remove_ads).setVisibility(View.GONE);

        resultLayout = findViewById(R.id.result_layout);
        resultLayout.setVisibility(View.GONE);

        actionLayout = findViewById(R.id.action_layout);
        actionLayout.setVisibility(View.GONE);

        // Time of day only, in the default time zone: 14:25:30 gives 142530.
        timeStamp = new SimpleDateFormat("HHmmss").format(new Date());

        // Each button gets its own index from 0 to 6, so one listener class can tell the buttons
        // apart.
        findViewById(R.id.btn_close).setOnClickListener(new WifiClickListener(this, 0));

        findViewById(R.id.btn_clear).setOnClickListener(new WifiClickListener(this, 1));

        // The keyboard shows Next on the SSID field and Done on the password field. Listener
        // indexes 0 and 1 tell the two fields apart.
        ssidInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        ssidInput.setOnEditorActionListener(new WifiEditorActionListener(this, 0));

        passwordInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        passwordInput.setOnEditorActionListener(new WifiEditorActionListener(this, 1));

        findViewById(R.id.btn_generate).setOnClickListener(new WifiClickListener(this, 2));
        findViewById(R.id.btn_save).setOnClickListener(new WifiClickListener(this, 3));
        findViewById(R.id.btn_copy).setOnClickListener(new WifiClickListener(this, 4));
        findViewById(R.id.btn_back).setOnClickListener(new WifiClickListener(this, 5));
        findViewById(R.id.btn_remove_ads).setOnClickListener(new WifiClickListener(this, 6));

        // The Mobile Ads SDK is initialized before the banner request, and AdsInitListener
        // receives the completion callback.
        MobileAds.initialize(this, new AdsInitListener());
        adView = findViewById(R.id.adView);

        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner pauses and resumes with the activity, so it does no work while the screen is
        // hidden.
        if (adView != null) adView.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy, while the activity is still valid.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }
}
