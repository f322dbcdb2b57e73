// Stand-in for CameraX ProcessCameraProvider: binds use cases to the stand-in camera device.
package androidx.camera.lifecycle;

import android.app.Activity;
import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

import app.future.CallbackFuture;

public class ProcessCameraProvider {
    public static final ProcessCameraProvider sAppInstance = new ProcessCameraProvider();

    public final Object mLock = new Object();
    /** The start-up future, created once. */
    public CallbackFuture mCameraXInitializeFuture;
    /** The bound cameras. */
    public final LifecycleCameraRepository mLifecycleCameraRepository = new LifecycleCameraRepository();
    public CameraX runtime;
    public Context context;

    /** The stand-in has one mode. */
    public static void setCameraOperatingMode(ProcessCameraProvider provider, int mode) {
    }

    /** An image analysis with an analyzer starts receiving frames. */
    public LifecycleCamera bindToLifecycle(Activity owner, CameraSelector selector, Preview preview, ImageAnalysis analysis) {
        mLifecycleCameraRepository.add(analysis);
        analysis.start(owner);
        return new LifecycleCamera();
    }
}
