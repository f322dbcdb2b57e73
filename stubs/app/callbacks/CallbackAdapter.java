// Stand-in for CameraX lambdas: provider set-up after start-up, and closing a frame once its scan task completes.
package app.callbacks;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import app.work.ContextTask;
import com.google.android.gms.tasks.Task;

public class CallbackAdapter {
    public final Object delegate;
    public final int kind;

    public CallbackAdapter(ImageProxy frame, int kind) {
        this.delegate = frame;
        this.kind = kind;
    }

    public CallbackAdapter(ContextTask contextTask, int kind) {
        this.delegate = contextTask;
        this.kind = kind;
    }

    /** Start-up: the provider takes the CameraX instance and the context, and is the result. */
    public Object apply(Object cameraX) {
        ProcessCameraProvider provider = ProcessCameraProvider.sAppInstance;
        provider.runtime = (CameraX) cameraX;
        provider.context = ((ContextTask) delegate).context;
        return provider;
    }

    /** Completion listener of a scan task: closes the frame. */
    public void onComplete(Task task) {
        ((ImageProxy) delegate).close();
    }
}
