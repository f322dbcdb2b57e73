/*
 * Dispatches clicks on the barcode creation screen by the action code fixed at construction,
 * reading and writing the activity's public fields directly. Codes 0 to 6 show an interstitial ad,
 * open the preview as a QR code or in the activity's own format, generate, save, share and close;
 * any other code opens the rating dialog. Preview and save go through
 * BarcodeCreateActivity.saveCode. Share writes a JPEG copy into the cache directory and records it
 * in tempFile, and close deletes that file before finishing the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import altelix.app.tools.qrcodereader.BarcodeCreateActivity;
import altelix.app.tools.qrcodereader.PreviewActivity;
import altelix.app.tools.qrcodereader.R;

import util.ToastHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

// Click listener for BarcodeCreate activity
public final class BarcodeClickListener implements View.OnClickListener {

  public final int action;
  public final BarcodeCreateActivity activity;


  public BarcodeClickListener(BarcodeCreateActivity qrCodeActivity, int choice) {
    this.action = choice;
    this.activity = qrCodeActivity;
  }

  @Override
  public final void onClick(View view) {
    final BarcodeCreateActivity qrCodeActivity = this.activity;
    ProgressDialog progressDialog;
    AdRequest.Builder builder;
    Intent shareIntent;
    switch (action) {
      case 0: // Ads button - Show an ad
        qrCodeActivity.vibrate();
        qrCodeActivity.findViewById(R.id.go_wifi).setVisibility(View.GONE);

        try {
          // The dialog is stored on the activity so that AdLoadListener can dismiss it once the
          // load succeeds or fails.
          progressDialog = new ProgressDialog(qrCodeActivity, 2);
          qrCodeActivity.progressDialog = progressDialog;
          progressDialog.setProgressStyle(0);
          progressDialog.setMessage(qrCodeActivity.getResources().getString(R.string.loading));
          progressDialog.setCanceledOnTouchOutside(false);
          progressDialog.setCancelable(false);
          if (!progressDialog.isShowing() && !qrCodeActivity.isFinishing()) {
            progressDialog.show();
          }

          // AdLoadListener fills adHolder after a load, and it is cleared when the ad is dismissed
          // or fails. A non-null value is therefore an ad that can be shown without a new request.
          if (qrCodeActivity.adHolder == null) {
            AdLoadListener listener;
            builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            String adId = qrCodeActivity.getString(R.string.interstitial);
            listener = new AdLoadListener(qrCodeActivity, 0);
            InterstitialAd.load(qrCodeActivity, adId, adRequest, listener);
          }
          else {
            // No load is pending in this branch, so the dialog that was just shown is taken down
            // before the cached ad appears.
            if (progressDialog != null) {
              if (progressDialog.isShowing() && !qrCodeActivity.isFinishing()) {
                progressDialog.dismiss();
              }
            }
            qrCodeActivity.adHolder.show(qrCodeActivity);
          }
        } catch (Exception e) {
        }

        return;
      case 1:
      case 2: // Click the generated code to view
        // Nothing happens until a code has been generated.
        if (qrCodeActivity.hasCode) {
          qrCodeActivity.vibrate();
          // save the code if it's not been saved yet
          if (qrCodeActivity.qrBitmap != null && !qrCodeActivity.isSaved) {
            BarcodeCreateActivity.saveCode(qrCodeActivity);
          }
          // The preview receives savedPath rather than the bitmap, which is why an unsaved code is
          // saved first. CLEAR_TOP together with SINGLE_TOP reuses a PreviewActivity already in
          // the task instead of stacking another copy.
          Intent intent = new Intent(qrCodeActivity, PreviewActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
          intent.putExtra("CODE_PATH", qrCodeActivity.savedPath);
          intent.putExtra("CODE_DATA", qrCodeActivity.content);
          // Action 1 always previews the code as a QR code; action 2 uses the format chosen in the
          // activity.
          if (action == 1) {
            intent.putExtra("CODE_TYPE", "QR_CODE");
          } else {
            intent.putExtra("CODE_TYPE", qrCodeActivity.format);
          }
          qrCodeActivity.startActivity(intent);
        }
        return;
      case 3: {
        Objects.toString(qrCodeActivity.inputField.getText());
        int logLevel = StorageInfo.defaultMode;
        BarcodeCreateActivity.onGenerateClick(qrCodeActivity);
        return;
      }
      case 4: // Save code
        // Saving needs a generated bitmap; without one, the click does nothing and no toast
        // appears.
        if (qrCodeActivity.qrBitmap != null) {
          BarcodeCreateActivity.saveCode(qrCodeActivity);
          ToastHelper.show(qrCodeActivity, qrCodeActivity.getResources().getString(R.string.save_success));
        }
        return;
      case 5: // Share button
        qrCodeActivity.vibrate();

        // This case assumes a code has already been generated, so qrBitmap and fileName are set.
        Bitmap bitmap = qrCodeActivity.qrBitmap;
        String fileName = qrCodeActivity.fileName;

        File cacheDir = qrCodeActivity.getCacheDir();
        bitmap.getByteCount();
        int logLevel = StorageInfo.defaultMode;
        qrCodeActivity.getCacheDir().toString();
        cacheDir.getAbsolutePath();

        // The share copy is kept in tempFile so that the close action can delete it later.
        File file = new File(cacheDir, fileName);
        qrCodeActivity.tempFile = file;
        file.getPath();

        try {
          file.createNewFile();
          FileOutputStream stream = new FileOutputStream(file);
          // The JPEG is written at quality 100. If writing fails, the error is printed and sharing
          // still goes ahead with whatever file exists.
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
          stream.close();
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        } catch (IOException e) {
          e.printStackTrace();
        }

        try {
          String packageName = "https://play.google.com/store/apps/details?id=" + qrCodeActivity.getPackageName();
          String msg = qrCodeActivity.getString(R.string.share_message) + " developed by "
                  + packageName + "\n\n" + qrCodeActivity.content;
          Uri uri = FileProvider.b(qrCodeActivity, qrCodeActivity.tempFile);
          ShareCompat.IntentBuilder builder2 = new ShareCompat.IntentBuilder(qrCodeActivity);
          builder2.mIntent.setType("image/jpg");
          builder2.setStream(uri);
          builder2.mIntent.putExtra(Intent.EXTRA_TEXT, (CharSequence) msg);
          // The chooser intent carries a read grant, and each activity that resolves it is also
          // granted read access to the URI, so whichever app the user picks can open the image.
          // Any failure here is swallowed, and no share sheet appears.
          shareIntent = builder2.createChooserIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          for (ResolveInfo resolvedIntentInfo : qrCodeActivity.getPackageManager().queryIntentActivities(shareIntent,
                  PackageManager.MATCH_DEFAULT_ONLY)) {
            qrCodeActivity.getApplicationContext().grantUriPermission(resolvedIntentInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
          }
          qrCodeActivity.startActivity(shareIntent);
        } catch (Exception e2) {
        }
        return;
      case 6: // Close: delete the cached share file and finish
        qrCodeActivity.findViewById(R.id.main_layout).setBackgroundResource(R.drawable.splash_background);
        qrCodeActivity.vibrate();

        try {
          // Deleting the cached share copy before finishing leaves no old image in the cache; a
          // missing file is skipped and deletion errors are ignored.
          File tempFile = qrCodeActivity.tempFile;
          if (tempFile != null && tempFile.exists()) {
            qrCodeActivity.tempFile.delete();
          }
        } catch (Exception e3) {
        }

        qrCodeActivity.finish();
        return;
      default: // Display Rating Dialog
        // The rating dialog has no title and a transparent window, so only the custom layout
        // shows. RateDialogListener receives 0 for the negative button and 1 for the positive one.
        Dialog dialog = new Dialog(qrCodeActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rate_dialog);
        if (dialog.getWindow() != null) {
          dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.findViewById(R.id.btnLayNegRate).setOnClickListener(new RateDialogListener(this, dialog, 0));
        dialog.findViewById(R.id.btnLayPosRate).setOnClickListener(new RateDialogListener(this, dialog, 1));
        // The dialog is shown only while the activity is not finishing, because its window would
        // be going away.
        if (!qrCodeActivity.isFinishing()) {
          dialog.show();
        }

    }
  }
}
