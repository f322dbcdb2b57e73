/*
 * Frame analyzer and result listener for barcode scanning on the main screen. analyze drops frames
 * while scanInProgress is set. Otherwise it turns the camera frame into an InputImage and hands it
 * to the activity's barcode scanner, registering new instances of this class as success and
 * failure listeners plus a completion entry built around the ImageProxy. onSuccess takes the first
 * barcode, shows and records it, and sets scanInProgress so later frames are skipped. onFailure
 * and empty results clear the flag so scanning continues. The listeners run on the main thread.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.common.InputImage;

import app.barcode.ScannedBarcode;
import app.callbacks.CallbackAdapter;
import app.concurrent.DispatchingExecutor;
import app.concurrent.TaskRunner;
import app.tasks.OnCompleteEntry;
import altelix.app.tools.qrcodereader.MainActivity;

import java.nio.ByteBuffer;
import java.util.List;

public final class ScanResultCallback implements ImageAnalysis.Analyzer, OnSuccessListener, OnFailureListener {
    public final MainActivity activity;

    public ScanResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(Object scannedResult) {
        MainActivity activity = this.activity;
        List barcodes = (List) scannedResult;
        int INITIAL_COUNTER = MainActivity.initialMode;

        // No barcode in this frame: the flag is cleared so the next frame is analyzed.
        if (barcodes.isEmpty()) {
            activity.scanInProgress = false;
            return;
        }
        // Only the first detected barcode is used; any others in the same frame are ignored.
        ScannedBarcode barcode = (ScannedBarcode) barcodes.get(0);
        String rawValue = barcode.delegate.getRawValue();
        if (rawValue == null || rawValue.isEmpty()) {
            Log.w("QRCode", "Scan Success Listener: Raw value is null or empty");
            activity.scanInProgress = false;
            return;
        }
        Log.d("QRCode", "Scan Success Listener: Raw value = " + rawValue);
        // A successful result that arrives while the flag is still set is dropped here, after
        // validation.
        if (activity.scanInProgress) {
            return;
        }
        activity.scanInProgress = true;
        if (activity.vibrationEnabled) {
            ((Vibrator) activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50);
        }
        if (activity.beepOnScan) {
            Uri ringtoneUri = RingtoneManager.getDefaultUri(2);
            RingtoneManager.getRingtone(activity.getApplicationContext(), ringtoneUri).play();
        }
        // scannedText is the value MainMenuClickListener's copy, search and share actions later
        // act on.
        activity.scannedText = rawValue;
        activity.resultText.setText(rawValue);
        activity.resultLayout.setVisibility(View.VISIBLE);
        activity.parseWifiPayload(rawValue);
        // Automatic copy happens only when soundEnabledDefault is off and the payload was not seen as
        // Wi-Fi. parseWifiPayload must run first because it sets wifiDetected.
        if (!activity.soundEnabledDefault) {
            if (!activity.wifiDetected) {
                if (activity.copyOnScan) {
                    activity.copyToClipboard();
                }
            }
        }
        // The result is saved to history and passed to scanResult before the reset below is
        // scheduled.
        activity.saveScanHistory(rawValue, null);
        activity.scanResult(rawValue);
        // With soundEnabledDefault, TaskRunner 8 runs 1000 ms later. Otherwise scanInProgress stays true
        // until the actionId 4 click in MainMenuClickListener clears it.
        if (activity.soundEnabledDefault) {
            Handler handler = new Handler();
            handler.postDelayed(new TaskRunner(activity, 8), 1000);
        } else {
            activity.scanInProgress = true;
        }
    }

    @Override
    public final void onFailure(Exception scannedResult) {
        MainActivity mainActivity = this.activity;
        int INITIAL_COUNTER = MainActivity.initialMode;
        Log.e("QRCode", "Scan Failure Listener", scannedResult);
        mainActivity.scanInProgress = false;
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        MainActivity activity = this.activity;
        // While a result is shown, frames are closed unprocessed so CameraX can deliver new ones.
        if (activity.scanInProgress) {
            imageProxy.close();
            return;
        }
        BarcodeScannerImpl scanner = activity.barcodeScanner;
        if (imageProxy.source.getImage() == null) {
            Log.w("QRCode", "ImageProxy contained no image");
            imageProxy.close();
            return;
        }
        Image image = imageProxy.source.getImage();
        int rotation = imageProxy.imageInfo.getRotationDegrees();
        // The timestamp is used only by the stats log call below.
        long timestamp = SystemClock.elapsedRealtime();
        Preconditions.checkNotNull(image, "Please provide a valid image");
        InputImage.checkRotation(rotation);
        // Only JPEG and YUV_420_888 frames pass; any other format makes this check throw
        // IllegalArgumentException.
        Preconditions.checkArgument(image.getFormat() == ImageFormat.JPEG || image.getFormat() == ImageFormat.YUV_420_888, "Only JPEG and YUV_420_888 are supported now");
        Image.Plane[] planes = image.getPlanes();
        int byteBufferLimit;
        InputImage inputImage;
        // JPEG path: the bytes are decoded and rotated into an upright bitmap, so the InputImage
        // carries no rotation.
        if (image.getFormat() == ImageFormat.JPEG) {
            // For JPEG, the logged size is the plane buffer's limit, which is the compressed byte
            // count.
            byteBufferLimit = image.getPlanes()[0].getBuffer().limit();
            Preconditions.checkArgument(image.getFormat() == ImageFormat.JPEG, "Only JPEG is supported now");
            Image.Plane[] planes2 = image.getPlanes();
            if (planes2 == null || planes2.length != 1) {
                throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
            }
            ByteBuffer byteBuffer = planes2[0].getBuffer();
            // rewind sets position to 0, so remaining() covers the whole buffer and get copies
            // every byte; e.g. a limit of 120000 gives a 120000-byte array.
            byteBuffer.rewind();
            byte[] jpegArray = new byte[byteBuffer.remaining()];
            byteBuffer.get(jpegArray);
            Bitmap jpegBitmap = BitmapFactory.decodeByteArray(jpegArray, 0, jpegArray.length);
            int width = jpegBitmap.getWidth();
            int height = jpegBitmap.getHeight();
            // With rotation 0 a plain copy is made. Otherwise the bitmap is rotated by that many
            // degrees with filtering, so 90 swaps width and height.
            if (rotation == 0) {
                jpegBitmap = Bitmap.createBitmap(jpegBitmap, 0, 0, width, height);
            } else {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                jpegBitmap = Bitmap.createBitmap(jpegBitmap, 0, 0, width, height, matrix, true);
            }
            inputImage = new InputImage(jpegBitmap);
        } else {
            // Each plane buffer is rewound so the scanner reads from position 0.
            for (Image.Plane plane : planes) {
                if (plane.getBuffer() != null) {
                    plane.getBuffer().rewind();
                }
            }
            inputImage = new InputImage(image, image.getWidth(), image.getHeight(), rotation);
            // For YUV, the logged size is 1.5 times the first plane's limit, computed in int with
            // the multiply first; e.g. a limit of 307200 gives 460800.
            byteBufferLimit = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
        }
        InputImage.logImageStats(image.getFormat(), 5, timestamp, image.getHeight(), image.getWidth(), byteBufferLimit, rotation);
        Task task = scanner.process(inputImage);
        // Separate new instances act as the success and failure listeners; they share only the
        // activity.
        ScanResultCallback scanResultCallback = new ScanResultCallback(activity);
        DispatchingExecutor mainThread = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(mainThread, scanResultCallback);
        task.addOnFailureListener(mainThread, new ScanResultCallback(activity));
        CallbackAdapter onCompleteListener = new CallbackAdapter(imageProxy, 1);
        OnCompleteEntry completeEntry = new OnCompleteEntry(mainThread, onCompleteListener);

        task.listeners.add(completeEntry);
        task.dispatchIfComplete();
    }
}
