// Stand-in for ML Kit's barcode scanner: decodes the input image with ZXing, for real.
package com.google.mlkit.vision.barcode.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.media.Image;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.common.InputImage;
import app.barcode.ScannedBarcode;

public class BarcodeScannerImpl {
    public final BarcodeScannerOptions options;

    public BarcodeScannerImpl(BarcodeScannerOptions options) {
        this.options = options;
    }

    /** Decodes at once; the task's listeners then run on their executors. */
    public Task process(InputImage image) {
        // Runs decode on the caller's thread, whereas ML Kit decodes on a background executor and
        // completes the task later.
        Task task = new Task();
        try {
            task.setResult(decode(image));
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }

    /**
     * Releases nothing here, unlike ML Kit, which frees the detector's resources.
     */
    public void close() {
    }

    /** A list of ScannedBarcode, empty when no code is found. */
    public static List<ScannedBarcode> decode(InputImage image) {
        List<ScannedBarcode> found = new ArrayList<>();
        LuminanceSource source = luminance(image);
        if (source == null) {
            return found;
        }
        // options.formats is never read, so no format restriction applies, unlike ML Kit, which
        // detects only the formats set in its options.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        GenericMultipleBarcodeReader reader = new GenericMultipleBarcodeReader(new MultiFormatReader());
        for (Binarizer binarizer : new Binarizer[]{new HybridBinarizer(source), new GlobalHistogramBinarizer(source)}) {
            try {
                for (Result result : reader.decodeMultiple(new BinaryBitmap(binarizer), hints)) {
                    found.add(new ScannedBarcode(result));
                }
                return found;
            } catch (NotFoundException e) {
                // try the next binarizer
            }
        }
        return found;
    }

    private static LuminanceSource luminance(InputImage image) {
        Bitmap bitmap = image.bitmap;
        Image frame = image.image;
        if (bitmap == null && frame != null && frame.getFormat() == ImageFormat.JPEG) {
            byte[] jpeg = bytes(frame.getPlanes()[0].getBuffer(), 0);
            bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        }
        if (bitmap != null) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            return new RGBLuminanceSource(w, h, pixels);
        }
        if (frame == null) {
            return null;
        }
        // YUV_420_888: the Y plane alone is the luminance.
        Image.Plane y = frame.getPlanes()[0];
        int stride = y.getRowStride();
        byte[] data = bytes(y.getBuffer(), stride * image.height);
        return new PlanarYUVLuminanceSource(data, stride, image.height, 0, 0, image.width, image.height, false);
    }

    private static byte[] bytes(ByteBuffer buffer, int minLength) {
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        byte[] data = new byte[Math.max(copy.remaining(), minLength)];
        copy.get(data, 0, copy.remaining());
        return data;
    }
}
