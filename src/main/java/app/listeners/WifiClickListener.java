/*
 * Dispatches clicks on WifiActivity by the action code fixed at construction, working directly on
 * the activity's public fields. Codes 0 to 5 hide the go_wifi view, open the preview, generate,
 * save, share and close; any other code opens the rating dialog. Share stores a JPEG copy of the
 * bitmap in the cache directory as tempFile, and close deletes that file before finishing the
 * activity.
 */
package app.listeners;

import android.app.Dialog;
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

import altelix.app.tools.qrcodereader.PreviewActivity;
import altelix.app.tools.qrcodereader.R;
import altelix.app.tools.qrcodereader.WifiActivity;

import util.ToastHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

// Click listener for wifi activity views
public final class WifiClickListener implements View.OnClickListener {

  public final int action;
  public final WifiActivity activity;

  public WifiClickListener(WifiActivity wifi, int choice) {
    this.action = choice;
    this.activity = wifi;
  }

  @Override
  public final void onClick(View view) {
    WifiActivity wifi = this.activity;
    switch (action) {
      case 0:
        wifi.vibrate();
        wifi.findViewById(R.id.go_wifi).setVisibility(View.GONE);
        return;
      case 1:
        // Nothing happens until a code exists. An unsaved bitmap is saved first, because the
        // preview is given savedPath and formatName rather than the bitmap.
        if (wifi.hasCode) {
          wifi.vibrate();
          if (wifi.bitmap != null && !wifi.saved) {
            WifiActivity.saveCode(wifi);
          }

          Intent intent = new Intent(wifi, PreviewActivity.class);
          // CLEAR_TOP together with SINGLE_TOP reuses a PreviewActivity already in the task
          // instead of stacking another copy.
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
          intent.putExtra("CODE_PATH", wifi.savedPath);
          intent.putExtra("CODE_DATA", wifi.content);
          intent.putExtra("CODE_TYPE", wifi.formatName);
          wifi.startActivity(intent);
        }
        return;
      case 2:
        WifiActivity.onGenerateClick(wifi);
        return;
      case 3:
        // Saving is skipped when there is no bitmap or it has already been saved, so repeated taps
        // neither save twice nor repeat the toast.
        if (wifi.bitmap != null && !wifi.saved) {
          WifiActivity.saveCode(wifi);
          ToastHelper.show(wifi, wifi.getResources().getString(R.string.save_success));
        }
        return;
      case 4:
        wifi.vibrate();

        // This case assumes a code has already been generated, so bitmap and fileName are set.
        Bitmap bitmap = wifi.bitmap;
        String fileName = wifi.fileName;

        File cacheDir = wifi.getCacheDir();
        bitmap.getByteCount();
        int logLevel = StorageInfo.defaultMode;
        wifi.getCacheDir().toString();
        cacheDir.getAbsolutePath();

        // The copy is kept in tempFile so that the close action can delete it.
        File file = new File(cacheDir, fileName);
        wifi.tempFile = file;
        file.getPath();

        try {
          file.createNewFile();
          FileOutputStream stream = new FileOutputStream(file);
          // Write errors are only printed; sharing still goes ahead.
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
          stream.close();
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        } catch (IOException e) {
          e.printStackTrace();
        }

        try {
          String packageName = "https://play.google.com/store/apps/details?id=" + wifi.getPackageName();
          String msg = wifi.getString(R.string.share_message) + " developed by "
              + packageName + "\n\n" + wifi.content;
          Uri uri = FileProvider.b(wifi, wifi.tempFile);
          ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(wifi);
          builder.mIntent.setType("image/jpg");
          builder.setStream(uri);
          builder.mIntent.putExtra(Intent.EXTRA_TEXT, (CharSequence) msg);
          // Besides the grant flag on the chooser, each activity that can handle it is given read
          // access to the URI, so the chosen app can open the image. Any failure here ends
          // silently, without a share sheet.
          Intent shareIntent = builder.createChooserIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          for (ResolveInfo resolvedIntentInfo : wifi.getPackageManager().queryIntentActivities(shareIntent,
                  PackageManager.MATCH_DEFAULT_ONLY)) {
            wifi.getApplicationContext().grantUriPermission(resolvedIntentInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
          }
          wifi.startActivity(shareIntent);
        } catch (Exception e2) {
        }
        return;
      case 5:
        wifi.findViewById(R.id.main_layout).setBackgroundResource(R.drawable.splash_background);
        wifi.vibrate();

        try {
          // A null or missing temp file is skipped, and deletion errors are ignored so the
          // activity still finishes.
          File tempFile = wifi.tempFile;
          if (tempFile != null && tempFile.exists()) {
            wifi.tempFile.delete();
          }
        } catch (Exception e3) {
        }
        wifi.finish();
        return;
      default:
        // The rating dialog uses a window with no title and a transparent background.
        // WifiRateDialogClickListener gets 0 for the negative button and 1 for the positive one,
        // and the dialog is shown only while the activity is not finishing.
        Dialog dialog = new Dialog(wifi);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rate_dialog);
        if (dialog.getWindow() != null) {
          dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.findViewById(R.id.btnLayNegRate).setOnClickListener(new WifiRateDialogClickListener(
            this, dialog, 0));
        dialog.findViewById(R.id.btnLayPosRate).setOnClickListener(new WifiRateDialogClickListener(
            this, dialog, 1));
        if (!wifi.isFinishing()) {
          dialog.show();
        }
    }
  }
}
