/*
 * Runs one of seven button actions on the barcode-creation screen, chosen by id and applied to the
 * shared activity. Id 0 shows a loading dialog and then either starts an interstitial load or
 * shows the ad that is already loaded. Id 1 saves the code if needed and opens PreviewActivity
 * with its path, text and format. Ids 2 and 3 generate or save the barcode. Id 4 writes the bitmap
 * to the cache directory and shares it with text. Id 5 deletes that shared file and closes the
 * screen. Any other id opens a rate dialog whose buttons are handled by RateDialogClickListener.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import altelix.app.tools.qrcodereader.OtherTypeBarcodeActivity;
import altelix.app.tools.qrcodereader.PreviewActivity;
import altelix.app.tools.qrcodereader.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import util.ToastHelper;

public final class OtherTypeBarcodeClickListener implements View.OnClickListener {
    // Selects which button action this listener performs.
    public final int id;
    /**
     * All state these actions read or change lives on this activity, including the bitmap, the
     * paths, the dialogs and the ad.
     */
    public final OtherTypeBarcodeActivity activity;

    public OtherTypeBarcodeClickListener(OtherTypeBarcodeActivity otherTypeBarcodeActivity, int i) {
        this.id = i;
        this.activity = otherTypeBarcodeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OtherTypeBarcodeActivity otherTypeBarcodeActivity = this.activity;
        switch (this.id) {
            case 0:
                otherTypeBarcodeActivity.vibrate();
                otherTypeBarcodeActivity.findViewById(R.id.adContainer).setVisibility(View.GONE);
                try {
                    otherTypeBarcodeActivity.progressDialog = new ProgressDialog(otherTypeBarcodeActivity, 2);
                    // Style 0 is the spinner style of ProgressDialog.
                    otherTypeBarcodeActivity.progressDialog.setProgressStyle(0);
                    otherTypeBarcodeActivity.progressDialog.setMessage(otherTypeBarcodeActivity.getResources().getString(R.string.str_loading));
                    otherTypeBarcodeActivity.progressDialog.setCanceledOnTouchOutside(false);
                    otherTypeBarcodeActivity.progressDialog.setCancelable(false);
                    // The dialog is only shown when it isn't already up and the activity isn't
                    // finishing, so nothing is attached to a closing window.
                    if (!otherTypeBarcodeActivity.progressDialog.isShowing() && !otherTypeBarcodeActivity.isFinishing()) {
                        otherTypeBarcodeActivity.progressDialog.show();
                    }
                    // With no ad cached, a load starts and the click ends. The progress dialog
                    // stays shown, because this path never dismisses it.
                    if (otherTypeBarcodeActivity.interstitialAd == null) {
                        InterstitialAd.load(otherTypeBarcodeActivity, otherTypeBarcodeActivity.getString(R.string.ads_index), new AdRequest.Builder().build(), new AdLoadListener(otherTypeBarcodeActivity, 2));
                        return;
                    }
                    Dialog shownDialog = otherTypeBarcodeActivity.progressDialog;
                    // The dialog is dismissed only when it exists, is showing and the activity is
                    // still alive. Then the cached ad is shown.
                    if (!(shownDialog == null || !shownDialog.isShowing() || otherTypeBarcodeActivity.isFinishing())) {
                        otherTypeBarcodeActivity.progressDialog.dismiss();
                    }
                    otherTypeBarcodeActivity.interstitialAd.show(otherTypeBarcodeActivity);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                // The whole preview action is skipped until isCreated is set.
                if (otherTypeBarcodeActivity.isCreated) {
                    otherTypeBarcodeActivity.vibrate();
                    // The image is saved here at most once. The save is skipped when there is no
                    // bitmap or when makeComplete is already set.
                    if (!(otherTypeBarcodeActivity.resultBm == null || otherTypeBarcodeActivity.makeComplete)) {
                        OtherTypeBarcodeActivity.saveBarcode(otherTypeBarcodeActivity);
                    }
                    Intent intent = new Intent(otherTypeBarcodeActivity, PreviewActivity.class);
                    // With CLEAR_TOP and SINGLE_TOP an existing PreviewActivity on the stack is reused
                    // instead of a new one being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // PreviewActivity receives the save path, the encoded text and the format name
                    // as extras.
                    intent.putExtra("CODE_PATH", otherTypeBarcodeActivity.resultSavePath);
                    intent.putExtra("CODE_DATA", otherTypeBarcodeActivity.resultText);
                    intent.putExtra("CODE_TYPE", otherTypeBarcodeActivity.strFormat);
                    otherTypeBarcodeActivity.startActivity(intent);
                    return;
                }
                return;
            case 2:
                // Regenerates the barcode from the activity's current input.
                OtherTypeBarcodeActivity.generateBarcode(otherTypeBarcodeActivity);
                return;
            case 3:
                // Unlike id 1, this does not check makeComplete, so every click calls saveBarcode
                // and shows the confirmation toast.
                if (otherTypeBarcodeActivity.resultBm != null) {
                    OtherTypeBarcodeActivity.saveBarcode(otherTypeBarcodeActivity);
                    ToastHelper.show(otherTypeBarcodeActivity, otherTypeBarcodeActivity.getResources().getString(R.string.save_ok));
                    return;
                }
                return;
            case 4:
                otherTypeBarcodeActivity.vibrate();
                Bitmap bitmap = otherTypeBarcodeActivity.resultBm;
                // resultCodePath is used here only as the file name inside the cache directory.
                String imageName = otherTypeBarcodeActivity.resultCodePath;
                File cacheDir = otherTypeBarcodeActivity.getCacheDir();
                bitmap.getByteCount();
                int mode = StorageInfo.defaultMode;
                otherTypeBarcodeActivity.getCacheDir().toString();
                cacheDir.getAbsolutePath();
                // The share image goes into the cache directory under resultCodePath. The File is kept
                // on the activity so the close action can delete it.
                File file = new File(cacheDir, imageName);
                otherTypeBarcodeActivity.imgFile = file;
                file.getPath();
                try {
                    // Errors while writing are only logged, so the share below still runs with
                    // whatever file is at that path.
                    file.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // The image is stored as JPEG at quality 100, which matches the image/jpg type
                    // set on the share intent.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // The shared text is the short app name, a store link built from the package
                    // name, a blank line and then the encoded text.
                    String shareText = otherTypeBarcodeActivity.getString(R.string.app_name_short) + " developed by https://play.google.com/store/apps/details?id=" + otherTypeBarcodeActivity.getPackageName() + "\n\n" + otherTypeBarcodeActivity.resultText;
                    Uri imageUri = FileProvider.b(otherTypeBarcodeActivity, otherTypeBarcodeActivity.imgFile);
                    ShareCompat.IntentBuilder shareBuilder = new ShareCompat.IntentBuilder(otherTypeBarcodeActivity);
                    // The builder's own intent is edited directly to set the MIME type and the
                    // text extra, while the image goes in through addStream.
                    Intent sendIntent = shareBuilder.mIntent;
                    sendIntent.setType("image/jpg");
                    shareBuilder.addStream(imageUri);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, (CharSequence) shareText);
                    // The chooser carries the read-grant flag for the image URI.
                    Intent chooserIntent = shareBuilder.createChooserIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Read access to the image URI is also granted directly to every package that
                    // resolves the chooser, so access does not rely on the intent flag alone.
                    for (ResolveInfo resolveInfo : otherTypeBarcodeActivity.getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        otherTypeBarcodeActivity.getApplicationContext().grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    otherTypeBarcodeActivity.startActivity(chooserIntent);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 5:
                // Background, vibration and file removal all come before finish.
                otherTypeBarcodeActivity.findViewById(R.id.mainBg).setBackgroundResource(R.drawable.appbg);
                otherTypeBarcodeActivity.vibrate();
                try {
                    File savedFile = otherTypeBarcodeActivity.imgFile;
                    // Only an existing file is deleted, and any error here is ignored so finish
                    // always runs.
                    if (savedFile != null && savedFile.exists()) {
                        otherTypeBarcodeActivity.imgFile.delete();
                    }
                } catch (Exception ignored) {
                }
                otherTypeBarcodeActivity.finish();
                return;
            default:
                Dialog rateDialog = new Dialog(otherTypeBarcodeActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows only the custom
                // layout.
                rateDialog.requestWindowFeature(1);
                rateDialog.setContentView(R.layout.rate_dialog);
                if (rateDialog.getWindow() != null) {
                    // A ColorDrawable of 0 is fully transparent, so only the layout's own
                    // background shows.
                    rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                // The cancel button gets id 0 and the ok button gets id 1. Both receive this
                // listener, so they can reach the activity.
                rateDialog.findViewById(R.id.btn_cancel).setOnClickListener(new RateDialogClickListener(this, rateDialog, 0));
                rateDialog.findViewById(R.id.btn_ok).setOnClickListener(new RateDialogClickListener(this, rateDialog, 1));
                // The dialog is only shown on a live activity.
                if (!otherTypeBarcodeActivity.isFinishing()) {
                    rateDialog.show();
                    return;
                }
                return;
        }
    }
}
