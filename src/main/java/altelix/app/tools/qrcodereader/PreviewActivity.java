/*
 * Shows a saved barcode. The image is decoded from the file path in CODE_PATH, the content text
 * comes from CODE_DATA, and CODE_TYPE decides whether that text is made visible. Each action
 * button gets a PreviewClickListener built with this activity and its own index. sharePdf sends
 * pdfFile to apps that accept PDFs, and applyLayoutParams places the barcode container using the
 * four margin fields.
 */
package altelix.app.tools.qrcodereader;

import app.listeners.PreviewClickListener;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.listeners.AdsInitListener;

public class PreviewActivity extends Activity {

	public ImageView imgview;
	public TextView txtview;
	public TextView typeView;
	public TextView titleView;
	public String imgPath = "";
	public boolean hasFile = false;
	
	/**
	 * Read only by sharePdf; nothing in this class assigns it, so it stays null unless it is set
	 * from outside.
	 */
	public File pdfFile = null;
	public Snackbar snackbar;
	public String codeType = "";

    public LinearLayout barcodeLL;
    public View rootView;

    /**
     * Margins in pixels, used by applyLayoutParams; all are zero until changed.
     */
    public int topMargin = 0;
    public int bottomMargin = 0;
    public int leftMargin = 0;
    public int rightMargin = 0;

    /**
     * The container fills its parent in both directions, inset by the four margin fields, pinned
     * to the top and centred horizontally. With the default zero margins there is no inset.
     */
    public static void applyLayoutParams(PreviewActivity activity) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(activity.leftMargin, activity.topMargin, activity.rightMargin, activity.bottomMargin);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        activity.barcodeLL.setLayoutParams(params);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_preview);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        rootView = findViewById(R.id.rootView);
		imgview = findViewById(R.id.ivResult);
		txtview = findViewById(R.id.contentsText);
        barcodeLL= findViewById(R.id.barcode_layout);
		titleView = findViewById(R.id.tv_title);
		typeView = findViewById(R.id.code_type_tv);


		Intent intent = getIntent();
   
		if (intent!=null) {
			// CODE_PATH must be present, because new File(null) throws NullPointerException, which
			// the IOException catch below does not handle.
			imgPath = intent.getStringExtra("CODE_PATH");

			txtview.setText(intent.getStringExtra("CODE_DATA"));
			codeType = intent.getStringExtra("CODE_TYPE");
			String path = imgPath;
			// A missing or unreadable file raises an IOException that is only logged, so the image
			// stays empty. A file that is not a decodable image gives a null bitmap instead.
			try {
				File imgFile = new File(path);
				FileInputStream fisImg = new FileInputStream(imgFile);
	            Bitmap bm = BitmapFactory.decodeStream(fisImg);
	            fisImg.close();
	            imgview.setImageBitmap(bm);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		SimpleDateFormat timeFormat = new SimpleDateFormat("HHmmss");
		Date time = new Date();
		// HHmmss stamp of the time the screen opened, for example 09:30:00 gives 093000.
		timeStamp = timeFormat.format(time);

       int barcodeTypeInt;
       // A switch on a String throws NullPointerException when the value is null, so CODE_TYPE
       // must also be present. For example, EAN_13 maps to 1, CODE_128 maps to 10, and unknown
       // names map to -1.
       switch (codeType) {
           case "DATA_MATRIX":
               barcodeTypeInt = 11;
               break;
           case "CODE_128":
               barcodeTypeInt = 10;
               break;
           case "ITF":
               barcodeTypeInt = 4;
               break;
           case "PDF_417":
               barcodeTypeInt = 7;
               break;
           case "AZTEC":
               barcodeTypeInt = 6;
               break;
           case "EAN_8":
               barcodeTypeInt = 0;
               break;
           case "UPC_A":
               barcodeTypeInt = 3;
               break;
           case "UPC_E":
               barcodeTypeInt = 2;
               break;
           case "CODABAR":
               barcodeTypeInt = 5;
               break;
           case "CODE_39":
               barcodeTypeInt = 8;
               break;
           case "CODE_93":
               barcodeTypeInt = 9;
               break;
           case "EAN_13":
               barcodeTypeInt = 1;
               break;
           default:
               barcodeTypeInt = -1;
               break;
       }
       // Only numbers 0 to 3, meaning EAN_8, EAN_13, UPC_E and UPC_A, make the content text
       // visible; every other type keeps the visibility set in the layout.
       switch (barcodeTypeInt){
		   case 0:
		   case 1:
		   case 2:
		   case 3:{
		   		txtview.setVisibility(View.VISIBLE);
		   }break;
	   }

		findViewById(R.id.backBtn).setOnClickListener(new PreviewClickListener(this, 0));

		findViewById(R.id.deleteBtn).setOnClickListener(new PreviewClickListener(this, 1));

		findViewById(R.id.copy_btn).setOnClickListener(new PreviewClickListener(this, 2));

		findViewById(R.id.shareBtn2).setOnClickListener(new PreviewClickListener(this, 3));
		findViewById(R.id.shareBtn).setOnClickListener(new PreviewClickListener(this, 4));

		findViewById(R.id.findWeb).setOnClickListener(new PreviewClickListener(this, 5));

		findViewById(R.id.openWeb).setOnClickListener(new PreviewClickListener(this, 6));
		// The ads SDK is started here, but no ad view is looked up or loaded in this method.
		MobileAds.initialize(this, new AdsInitListener());
	}

	/**
	 * The body is empty and super is not called, so the system Back action does nothing on this
	 * screen.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Shares pdfFile as application/pdf through a content URI, and grants read access on that URI
	 * to every package able to handle the intent before starting it. Any exception, including the
	 * one from a null file noted below, is logged and nothing is shared.
	 */
	public final void sharePdf() {
	    try{
			// Throws when no pdf file is set; handled by the catch below.
			pdfFile.exists();
	    	
    		// By this point a null file has already thrown; this check still skips a file that no
    		// longer exists.
    		if ((pdfFile != null) && pdfFile.exists()) {
    	    	Uri uri = FileProvider.b(PreviewActivity.this, pdfFile);
	    	    ShareCompat.IntentBuilder share = new ShareCompat.IntentBuilder(this);
	    	    share.mIntent.setType("application/pdf");
	    	    share.setStream(uri);

				Intent intent = share.getIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
 
		        // MATCH_DEFAULT_ONLY limits the list to activities that can receive the implicit
		        // share intent.
		        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		        for (ResolveInfo info : resInfoList){
					String packageName = info.activityInfo.packageName;
		            getApplicationContext().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
		        }

				startActivity(intent);
    		}

	    } catch(Exception e){
	    	e.printStackTrace();
	    }
	}

    public String timeStamp;

    /**
     * Nothing in this class assigns it, so the lifecycle calls below act only when it is set from
     * outside.
     */
    public AdView adView;

    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (adView != null)
            adView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null)
            adView.resume();
    }
}
