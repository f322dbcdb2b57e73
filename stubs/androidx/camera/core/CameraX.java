// Stand-in for CameraX's CameraX instance: the stand-in camera needs only the context.
package androidx.camera.core;

import android.content.Context;

public class CameraX {
    public final Context context;

    public CameraX(Context context) {
        this.context = context;
    }
}
