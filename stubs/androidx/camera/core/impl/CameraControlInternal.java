// Stand-in for CameraX's camera control with its torch control.
package androidx.camera.core.impl;

import java.util.concurrent.Executor;

import androidx.lifecycle.LiveData;

public class CameraControlInternal {
    public final TorchControl torchControl = new TorchControl();

    public static final class TorchControl {
        private final LiveData state = new LiveData(0);

        public boolean hasFlashUnit() {
            return true;
        }

        /** The torch state: 1 = on, 0 = off. */
        public LiveData getTorchState() {
            return state;
        }

        /** The stand-in switches at once. */
        public Request enableTorch(boolean on) {
            state.setValue(on ? 1 : 0);
            return new Request();
        }
    }

    /** A completed torch request (ListenableFuture). */
    public static final class Request {
        /** The request is done, so the listener is run on the executor now. */
        public void addListener(Runnable listener, Object executor) {
            ((Executor) executor).execute(listener);
        }
    }
}
