// Stand-in for CameraX ImageAnalysis plus the camera device: while bound, frames from the picture file named by system property qrcodereader.camera.image go to the analyzer.
package androidx.camera.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.camera.core.impl.ImageAnalysisConfig;

import app.capture.AnalyzerWrapper;

/**
 * Unlike CameraX, no camera is opened: start runs a daemon thread that reads the file once,
 * re-encodes a picture that does not begin with the JPEG marker bytes as JPEG, then every 200 ms
 * hands those same bytes to the set analyzer on its executor. A tick is skipped while the last
 * frame is still open, and the loop ends on stop or when the owner is destroyed.
 */
public class ImageAnalysis {
    public static final String IMAGE_PROPERTY = "qrcodereader.camera.image";
    private static final long FRAME_INTERVAL_MS = 200;

    public final ImageAnalysisAbstractAnalyzer mImageAnalysisAbstractAnalyzer = new ImageAnalysisAbstractAnalyzer();
    public final Object mAnalysisLock = new Object();
    public Analyzer mSubscribedAnalyzer;
    private volatile Thread pump;

    /**
     * The config is ignored, unlike CameraX, which keeps it.
     */
    public ImageAnalysis(ImageAnalysisConfig config) {
    }

    public void notifyActive() {
    }

    public interface Analyzer {
        void analyze(ImageProxy frame);
    }

    /** Starts the frame thread; without the property there are no frames. */
    public synchronized void start(Activity owner) {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || pump != null) {
            return;
        }
        Thread thread = new Thread(() -> deliverFrames(owner, path), "camera-stand-in");
        thread.setDaemon(true);
        pump = thread;
        thread.start();
    }

    public synchronized void stop() {
        Thread thread = pump;
        pump = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    /** One frame every 200 ms, the next only after the previous one is closed (keep-only-latest). */
    private void deliverFrames(Activity owner, String path) {
        byte[] jpeg;
        int width;
        int height;
        try {
            byte[] file = Files.readAllBytes(Paths.get(path));
            Bitmap picture = BitmapFactory.decodeByteArray(file, 0, file.length);
            if (picture == null) {
                Log.w("CameraStandIn", "Not a picture: " + path);
                return;
            }
            width = picture.getWidth();
            height = picture.getHeight();
            jpeg = file;
            if (file.length < 2 || (file[0] & 0xFF) != 0xFF || (file[1] & 0xFF) != 0xD8) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
                jpeg = out.toByteArray();
            }
        } catch (IOException e) {
            Log.w("CameraStandIn", "Cannot read " + path, e);
            return;
        }
        AtomicBoolean busy = new AtomicBoolean();
        try {
            while (pump == Thread.currentThread() && !owner.isDestroyed()) {
                Thread.sleep(FRAME_INTERVAL_MS);
                Executor executor = mImageAnalysisAbstractAnalyzer.executor;
                AnalyzerWrapper analyzer = mImageAnalysisAbstractAnalyzer.analyzer;
                if (executor == null || analyzer == null || !busy.compareAndSet(false, true)) {
                    continue;
                }
                ImageProxy frame = new ImageProxy(
                        new ImageProxy.JpegImage(jpeg, width, height), 0, () -> busy.set(false));
                executor.execute(() -> analyzer.analyze(frame));
            }
        } catch (InterruptedException | RejectedExecutionException e) {
            // unbound, or the analyzer's executor was shut down
        }
    }
}
