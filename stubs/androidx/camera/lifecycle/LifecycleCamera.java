// Stand-in for CameraX LifecycleCamera: camera info (flash unit) and camera control (torch).
package androidx.camera.lifecycle;

import z.r0_2;

public class LifecycleCamera {
    public final Camera Z = new Camera();

    public static final class Camera {
        /** CameraControl */
        public final r0_2 o0 = new r0_2();
        /** CameraInfo, sharing the control's torch */
        public final Info p0 = new Info(o0.Y);
    }

    public static final class Info {
        public final r0_2.Torch b;

        Info(r0_2.Torch torch) {
            this.b = torch;
        }
    }
}
