// Stand-in for CameraX LifecycleCamera: camera info (flash unit) and camera control (torch).
package androidx.camera.lifecycle;

import androidx.camera.core.impl.CameraControlInternal;

public class LifecycleCamera {
    public final CameraUseCaseAdapter cameraUseCaseAdapter = new CameraUseCaseAdapter();

    public static final class CameraUseCaseAdapter {
        public final CameraControlInternal cameraControl = new CameraControlInternal();
        /** Shares the control's torch. */
        public final CameraInfo cameraInfo = new CameraInfo(cameraControl.torchControl);
    }

    public static final class CameraInfo {
        public final CameraControlInternal.TorchControl torchControl;

        CameraInfo(CameraControlInternal.TorchControl torchControl) {
            this.torchControl = torchControl;
        }
    }
}
