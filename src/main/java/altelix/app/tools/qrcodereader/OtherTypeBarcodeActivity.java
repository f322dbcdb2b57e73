/*
 * Screen where the user types content for the barcode format named in the launching intent,
 * renders it as a bitmap, and can save it to storage and to the history database. onCreate reads
 * the format and sets the input field's size, keyboard type, hint and length limit for that
 * format. It also wires each button and the input field to listener objects built with this
 * activity and a distinct index. generateBarcode hides the keyboard and calls encodeBarcode, which
 * fills resultText, resultBm, resultCodePath and isCreated. saveBarcode reads those fields, so it
 * depends on a successful encode having run first.
 */
package altelix.app.tools.qrcodereader;

import app.listeners.OtherTypeBarcodeClickListener;
import app.listeners.MultiTargetTextWatcher;
import app.listeners.QrHistoryDbHelper;
import app.listeners.AdsInitListener;
import app.listeners.BaseActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import encoder.BarcodeEncoder;

import app.listeners.EditorActionHandler;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import db.BarcodeDbWriter;

import util.BarcodeUtils;

import util.ToastHelper;

public class OtherTypeBarcodeActivity extends BaseActivity {
   public ProgressDialog progressDialog = null;
	public AdView adview;
    public com.google.android.gms.internal.ads.ia interstitialAd;
	public EditText inputEdt;
    public LinearLayout resultLayout;
    public LinearLayout shareLayout;
    /**
     * Deleted in onBackPressed when it is set and the file exists; nothing in this class assigns
     * it.
     */
    public File imgFile = null;
    public Bitmap resultBm = null;
    public String resultCodePath = "";
    public String resultText = "";
    public String strFormat = "";
    public BarcodeFormat format;
    /**
     * Set to true by saveBarcode after every save attempt, including one where saveCodeImage
     * returned null.
     */
    public boolean makeComplete = false;
    /**
     * True after a successful encodeBarcode, reset to false when encoding throws a
     * WriterException.
     */
    public boolean isCreated = false;
    public SharedPreferences settings;
    public SQLiteDatabase db;
    public TextView tvWordCount;
    public TextView tvCheckCode;
    /**
     * Holds the path returned by BarcodeUtils.saveCodeImage as is, so it can be null after a
     * failed save.
     */
    public String resultSavePath = "";
    /**
     * Output bitmap size in pixels: the width is fixed at 800, and every branch of the onCreate
     * switch leaves the height at 400, so images come out 800 by 400.
     */
    public final int imgWidth = 800;
    public int imgHeight = 400;
    /**
     * Character limit for the current format, shown after the slash in the word-count label; it
     * stays 0 when the format matches no case.
     */
    public int maxNum;
    /**
     * HHmmss stamp taken once in onCreate and used to build the image file name.
     */
    public String fileName;
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_barcode);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window is resized rather than panned when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        TextView formatText = findViewById(R.id.formatText);
        tvWordCount =findViewById(R.id.word_count);
        // Stays hidden unless a format case in the switch below makes it visible.
        tvWordCount.setVisibility(View.INVISIBLE);
        tvCheckCode =findViewById(R.id.check_code);
        // Only the EAN and UPC cases show this view; encodeBarcode later fills it with the encoded
        // text.
        tvCheckCode.setVisibility(View.GONE);
        inputEdt 	= findViewById(R.id.code_edt);
        TextView etType = findViewById(R.id.et_type);

        final int cancelBtn = R.id.btn_cancel;
        Intent intent = getIntent();
        if (intent !=null) {
            String formatName = intent.getStringExtra("BARCODE_FORMAT");

            // Enum.valueOf needs the extra to match a BarcodeFormat constant exactly. A missing
            // extra throws NullPointerException and an unknown name throws
            // IllegalArgumentException, and neither is caught here.
            format = BarcodeFormat.valueOf(intent.getStringExtra("BARCODE_FORMAT"));
            strFormat = format.toString();
            // Underscores become spaces for display, for example DATA_MATRIX is shown as DATA
            // MATRIX.
            formatText.setText(strFormat.replaceAll("_"," "));
        }

        // When "r" is true the remove-ad button is hidden.
        settings = getSharedPreferences("d_qr2021", Context.MODE_PRIVATE);

        if (settings.getBoolean("r", false)) {
            findViewById(R.id.remove_ad_btn).setVisibility(View.GONE);
        }

        resultLayout    = findViewById(R.id.result_layout);
        shareLayout    = findViewById(R.id.share_layout);

        resultLayout.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);

        // The name is fixed once per activity instance from the clock, for example 14:05:09 gives
        // 140509. Every encode in this instance therefore reuses the same code_140509.jpg name.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HHmmss");
        Date time = new Date();
        fileName = timeFormat.format(time);

        findViewById(cancelBtn).setOnClickListener(new OtherTypeBarcodeClickListener(this, 0));

        final int btnGenerate = R.id.btnGenerate;
        findViewById(btnGenerate).setOnClickListener(new OtherTypeBarcodeClickListener(this, 1));
        maxNum = 0;
        // Per-format input setup: each case sets the length limit, shows it as 0/N and picks a
        // hint. The numeric formats switch to a digit keyboard, and AZTEC, CODE_128, DATA_MATRIX
        // and PDF_417 get the taller box from setInputBorad. If strFormat matches no case, the
        // field keeps its default input type with no length filter, and the counter stays hidden.
        switch (strFormat) {
            case "AZTEC":{
                setInputBorad();
                tvWordCount.setVisibility(View.VISIBLE);
                maxNum = 200;
                tvWordCount.setText("0/200");
                setMaxLength(inputEdt,maxNum);
                imgHeight = 400;
                inputEdt.setHint(getResources().getString(R.string.input_ASCII));
            }break;
            case "CODE_128":{
                tvWordCount.setVisibility(View.VISIBLE);
                maxNum = 70;
                tvWordCount.setText("0/70");
                setMaxLength(inputEdt,maxNum);
                setInputBorad();
                inputEdt.setHint(getResources().getString(R.string.input_ASCII));
            }break;
            case "DATA_MATRIX":{
                setInputBorad();
                tvWordCount.setVisibility(View.VISIBLE);
                maxNum = 200;
                tvWordCount.setText("0/200");
                setMaxLength(inputEdt,maxNum);
                imgHeight = 400;
                inputEdt.setHint(getResources().getString(R.string.input_ASCII));
            }break;
            case "ITF":{
                inputEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
                tvWordCount.setVisibility(View.VISIBLE);
                maxNum = 40;
                tvWordCount.setText("0/40");
                setMaxLength(inputEdt,maxNum);
                inputEdt.setHint(getResources().getString(R.string.input_numerical));
            }break;

            case "PDF_417":{
                setInputBorad();
                tvWordCount.setVisibility(View.VISIBLE);
                maxNum = 200;
                tvWordCount.setText("0/200");
                setMaxLength(inputEdt,maxNum);
                inputEdt.setHint(getResources().getString(R.string.input_ASCII2));
            }break;

            // EAN_13 accepts 12 digits and shows the check code view.
            case "EAN_13":{//13
                tvWordCount.setVisibility(View.VISIBLE);
                tvCheckCode.setVisibility(View.VISIBLE);
                tvWordCount.setText("0/12");
                maxNum = 12;
                inputEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
                setMaxLength(inputEdt,maxNum);
                inputEdt.setHint(getResources().getString(R.string.input_ean13));
            }break;
            // EAN_8 accepts 7 digits; the literal 7 passed to setMaxLength must stay equal to
            // maxNum.
            case "EAN_8":{//8
                tvWordCount.setVisibility(View.VISIBLE);
                tvCheckCode.setVisibility(View.VISIBLE);

                tvWordCount.setText("0/7");
                maxNum = 7;
                setMaxLength(inputEdt,7);
                inputEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputEdt.setHint(getResources().getString(R.string.input_numerical_8));
            }break;

            case "UPC_A":{//12
                tvWordCount.setVisibility(View.VISIBLE);
                tvCheckCode.setVisibility(View.VISIBLE);
                tvWordCount.setText("0/12");
                maxNum = 12;
                setMaxLength(inputEdt,12);
                inputEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputEdt.setHint(getResources().getString(R.string.input_numerical_12));
            }break;
            // UPC_E is limited to 8 digits, one more than EAN_8.
            case "UPC_E":{//8
                tvWordCount.setVisibility(View.VISIBLE);
                tvCheckCode.setVisibility(View.VISIBLE);
                tvWordCount.setText("0/8");
                maxNum = 8;
                setMaxLength(inputEdt,8);
                inputEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputEdt.setHint(getResources().getString(R.string.input_numerical_8));
            }break;
            // CODABAR switches to the digit keyboard and is capped at 20 characters.
            case "CODABAR":{
                inputEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
                tvWordCount.setVisibility(View.VISIBLE);
                maxNum = 20;
                tvWordCount.setText("0/20");
                setMaxLength(inputEdt,maxNum);
                inputEdt.setHint(getResources().getString(R.string.input_ASCII10));
            }break;

            // CODE_39 and CODE_93 keep the default text input type, so letters can be typed as
            // well as digits.
            case "CODE_39":{
                tvWordCount.setVisibility(View.VISIBLE);
                maxNum = 10;
                tvWordCount.setText("0/10");
                setMaxLength(inputEdt,maxNum);
                inputEdt.setHint(getResources().getString(R.string.input_numerical_14));
            }break;
            case "CODE_93":{
                tvWordCount.setVisibility(View.VISIBLE);
                maxNum = 20;
                tvWordCount.setText("0/20");
                setMaxLength(inputEdt,maxNum);
                inputEdt.setHint(getResources().getString(R.string.input_numerical_14));
            }break;


        }

        inputEdt.setOnEditorActionListener(new EditorActionHandler(this, 2));

        // IME_ACTION_DONE makes the keyboard's action key report Done to the editor action
        // listener set just above.
        inputEdt.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // The watcher gets this activity, so it can reach the counter views and maxNum through the
        // public fields.
        inputEdt.addTextChangedListener(new MultiTargetTextWatcher(this, 0));

        findViewById(R.id.save_btn).setOnClickListener(new OtherTypeBarcodeClickListener(this, 2));

        findViewById(R.id.btn_share).setOnClickListener(new OtherTypeBarcodeClickListener(this, 3));

        findViewById(R.id.delete_btn).setOnClickListener(new OtherTypeBarcodeClickListener(this, 4));

        findViewById(R.id.copy_btn).setOnClickListener(new OtherTypeBarcodeClickListener(this, 5));

        findViewById(R.id.remove_ad_btn).setOnClickListener(new OtherTypeBarcodeClickListener(this, 6));

        // The SDK is started with a completion listener, and the banner request is built and
        // loaded straight afterwards without waiting for that callback.
        MobileAds.initialize(this, new AdsInitListener());
		adview 		= findViewById(R.id.ad_container);
		AdRequest.Builder request = new AdRequest.Builder();
		adview.loadAd(request.build());

	}

    /**
     * Replaces the field's whole filter array with a single LengthFilter, so any filter set
     * earlier is dropped. Input past the limit is cut off as it is entered; with length 7, only
     * the first seven digits are kept.
     */
    public static void setMaxLength(EditText etInput, int length){
        InputFilter.LengthFilter etFilter;

        etFilter = new InputFilter.LengthFilter(length);
        etInput.setFilters(new InputFilter[] {etFilter});
    }

    /**
     * Gives the input field full width, a fixed 400-pixel height, 20-pixel margins on every side
     * and top-left gravity. These values are raw pixels, not density-independent units.
     */
    public void setInputBorad() {
        LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400);
        params.setMargins(20, 20, 20, 20);
        params.gravity = Gravity.LEFT | Gravity.TOP;
        inputEdt.setLayoutParams(params);
    }

    /**
     * Input that is empty or only whitespace is ignored silently. Otherwise focus is cleared and
     * the keyboard hidden before encoding, and on success the result and share rows appear. A
     * WriterException clears the preview, hides both rows, resets isCreated and shows a toast;
     * other runtime exceptions are not caught.
     */
    public static void generateBarcode(OtherTypeBarcodeActivity activity) {

        // Appending an empty string turns the Editable into a String.
        String inputText = activity.inputEdt.getText()+"";
        if (inputText.trim().length() > 0) {

            activity.inputEdt.clearFocus();

			InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, so the keyboard is only hidden when the service
            // exists.
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.inputEdt.getWindowToken(), 0);
            }
            try {
				activity.encodeBarcode();
                activity.resultLayout.setVisibility(View.VISIBLE);
                activity.shareLayout.setVisibility(View.VISIBLE);
			} catch (WriterException e1) {
                ImageView ivResult = activity.findViewById(R.id.ivResult);
                ivResult.setImageBitmap(null);
                activity.resultLayout.setVisibility(View.GONE);
                activity.shareLayout.setVisibility(View.GONE);
                activity.isCreated = false;
                ToastHelper.showToast(activity, activity.getResources().getString(R.string.invalid_contents));
			}
            
        }
    }
    /**
     * Vibrates for 10 milliseconds. Any exception, including one from a null vibrator service, is
     * swallowed so the caller carries on.
     */
    public final void vibrate(){
	    try{
	    	Vibrator vibe = (Vibrator)getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE) ;
	        vibe.vibrate(10) ;
	    }catch (Exception e) {
	
	    }
    }


	/**
	 * Encodes the trimmed input with a UTF-8 character-set hint at imgWidth by imgHeight, for
	 * example 800 by 400. A WriterException from BarcodeEncoder propagates before the bitmap, path
	 * or isCreated fields are touched.
	 */
	public final void encodeBarcode() throws WriterException {
		
		Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        
        resultText = inputEdt.getText().toString().trim();
        Bitmap resultBitmap = BarcodeEncoder.encode(inputEdt.getText().toString().trim(), format, imgWidth, imgHeight, hints);
        ImageView myImage = findViewById(R.id.ivResult);
        myImage.setImageBitmap(resultBitmap);
        tvCheckCode.setText(resultText);
        // Only the name is built here, as code_ plus the HHmmss stamp plus .jpg; saveBarcode
        // passes it to saveCodeImage.
        resultCodePath = "code_" + fileName+".jpg";
        resultBm = resultBitmap;
        isCreated = true;
	}

    // Saves the generated image and records it in the history database.
    public static void saveBarcode(OtherTypeBarcodeActivity activity) {
        // saveCodeImage receives the last encoded bitmap and name. Its return value goes into
        // resultSavePath unchanged, and makeComplete is set before the result is checked.
        String path = BarcodeUtils.saveCodeImage(activity, activity.resultBm, activity.resultCodePath);
        activity.resultSavePath = path;
        activity.makeComplete = true;
        // Null becomes an empty string only for the database row, so a failed image save still
        // inserts a history entry with no path.
        if (path == null) {
            path = "";
        }
        // The format name is converted to the integer type stored with the history row.
        int type = BarcodeUtils.getFormatType(activity.strFormat);
        String text = activity.resultText;
        try {
            // A new writable connection is opened for each save and kept in the db field. Any
            // exception from opening or inserting is swallowed, and the finally block closes
            // whatever connection the field holds.
            activity.db = new QrHistoryDbHelper(activity).getWritableDatabase();
            BarcodeDbWriter.insertCode(activity.db, type, text, path, 1);
        } catch (Exception e) {

        } finally {
            if (activity.db != null) {
                activity.db.close();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The ad view is resumed and paused along with the activity; the null checks cover
        // lifecycle calls made before onCreate has found it.
        if (adview != null)
            adview.resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (adview != null)
            adview.pause();
    }

    @Override
    public void onDestroy() {
        // The ad view is destroyed before the superclass teardown runs.
        if (adview != null)
        	adview.destroy();

        super.onDestroy();
    }

     @Override
    public void onBackPressed() {

        try{
            File file = imgFile;
            if (file != null && file.exists()) {
                imgFile.delete();
            }
        }catch (Exception e){

        }

         finish();
    }
}
