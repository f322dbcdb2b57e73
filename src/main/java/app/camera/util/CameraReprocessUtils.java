/*
 * Thin static wrappers over camera2 reprocessing and ImageWriter. A reprocess request is built
 * from an earlier TotalCaptureResult, and input images are dequeued from a writer, optionally
 * timestamped and queued back before the writer is closed. Each method forwards to one framework
 * call with no checks of its own, so framework exceptions reach the caller unchanged.
 */
package app.camera.util;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageWriter;
import android.util.Size;
import android.view.Surface;

public abstract class CameraReprocessUtils {

    public static CaptureRequest.Builder createReprocessRequest(CameraDevice device, TotalCaptureResult result) throws CameraAccessException {
        return device.createReprocessCaptureRequest(result);
    }

    /**
     * The parameter order is the reverse of ImageWriter.newInstance, which takes the surface
     * first.
     */
    public static ImageWriter newImageWriter(int maxImages, Surface surface) {
        return ImageWriter.newInstance(surface, maxImages);
    }
    public static Image dequeueInputImage(ImageWriter imagewriter) {
        return imagewriter.dequeueInputImage();
    }
    public static void queueInputImage(ImageWriter imagewriter, Image image) {
        imagewriter.queueInputImage(image);
    }
    public static void closeWriter(ImageWriter imagewriter) {
        imagewriter.close();
    }

    public static Size[] getHighResolutionSizes(StreamConfigurationMap config, int format) {
        return config.getHighResolutionOutputSizes(format);
    }
    public static void setImageTimestamp(Image image, long timestamp) {
        image.setTimestamp(timestamp);
    }
}
