// Stand-in for CameraX ProcessCameraProvider: binds use cases to the stand-in camera device.
package androidx.camera.lifecycle;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import app.capture.CameraRuntime;
import app.future.CallbackFuture;

public class c_2 {
    public static final c_2 g = new c_2();

    public final Object a = new Object();
    /** The start-up future, created once. */
    public CallbackFuture b;
    /** The bound cameras (LifecycleCameraRepository). */
    public final Cameras c = new Cameras();
    public CameraRuntime runtime;
    public Context context;

    /** setCameraOperatingMode: the stand-in has one mode. */
    public static void b(c_2 provider, int mode) {
    }

    /** bindToLifecycle: an image analysis with an analyzer starts receiving frames. */
    public LifecycleCamera c(Activity owner, CameraSelector selector, Preview preview, ImageAnalysis analysis) {
        c.add(analysis);
        analysis.start(owner);
        return new LifecycleCamera();
    }

    public static final class Cameras {
        private final List<ImageAnalysis> bound = new ArrayList<>();

        synchronized void add(ImageAnalysis analysis) {
            bound.add(analysis);
        }

        /** unbindAll: frames stop. */
        public synchronized void j() {
            for (ImageAnalysis analysis : bound) {
                analysis.stop();
            }
            bound.clear();
        }
    }
}
