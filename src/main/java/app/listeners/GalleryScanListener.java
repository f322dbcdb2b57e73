/*
 * Turns the barcode list from the gallery scan into MainActivity's result state, using only the
 * raw value of the first barcode. A missing list, an empty list or an empty value clears
 * scannedText, shows the scan-failed text and still reports "" through scanResult. Otherwise it
 * vibrates when enabled, shows the text, checks it for a Wi-Fi payload, copies it unless Wi-Fi was
 * found, saves the history row and reports the text.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.view.View;

import java.util.List;

import altelix.app.tools.qrcodereader.MainActivity;
import altelix.app.tools.qrcodereader.R;
import app.barcode.ScannedBarcode;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success listener of the gallery scan (MainActivity request 1212): shows the first barcode found
 * in the picked picture on the result panel and saves it, with the picture, to the history.
 */
public final class GalleryScanListener implements OnSuccessListener {
    public final MainActivity activity;
    /**
     * Element 0 is read only when the result arrives, so a holder filled after construction is
     * still seen; a null holder saves the row without a picture.
     */
    public final Bitmap[] bitmap;
    // Passed by MainActivity (2, false); kept as given.
    public final int mode;
    public final boolean flag;

    public GalleryScanListener(MainActivity activity, Bitmap[] bitmap, int mode, boolean flag) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public void onSuccess(Object result) {
        MainActivity activity = this.activity;
        // The result must be a List of ScannedBarcode, or the casts here and below throw
        // ClassCastException.
        List barcodes = (List) result;
        String rawValue = null;
        if (barcodes != null && !barcodes.isEmpty()) {
            rawValue = ((ScannedBarcode) barcodes.get(0)).delegate.getRawValue();
        }
        // An empty list leaves rawValue null, so both "no barcode" and "barcode without text" take
        // this path.
        if (rawValue == null || rawValue.isEmpty()) {
            activity.scannedText = "";
            activity.resultText.setText(activity.getResources().getString(R.string.error_scan_failed));
            activity.scanResult("");
            return;
        }
        if (activity.vibrationEnabled) {
            ((Vibrator) activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50);
        }
        activity.scannedText = rawValue;
        activity.resultText.setText(rawValue);
        activity.resultLayout.setVisibility(View.VISIBLE);
        activity.parseWifiPayload(rawValue);
        // wifiDetected is read right after parseWifiPayload, so the copy decision sees the state
        // that call left.
        if (!activity.wifiDetected && activity.copyOnScan) {
            activity.copyToClipboard();
        }
        // The history row is written before scanResult is told.
        activity.saveScanHistory(rawValue, bitmap == null ? null : bitmap[0]);
        activity.scanResult(rawValue);
    }
}
