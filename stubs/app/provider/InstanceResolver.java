// Stand-in for ProcessCameraProvider's initialisation resolver: completes with the CameraX instance.
package app.provider;

import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.ProcessCameraProvider;
import app.future.CallbackFuture;

public class InstanceResolver {
    public final ProcessCameraProvider provider;
    public final CameraX runtime;

    public InstanceResolver(ProcessCameraProvider provider, int kind, CameraX runtime) {
        this.provider = provider;
        this.runtime = runtime;
    }

    /** The stand-in camera is ready at once. */
    public Object attachCompleter(CallbackFuture completer) {
        completer.set(runtime);
        return "CameraX-initialize";
    }
}
