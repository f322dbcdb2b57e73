// Stand-in for CameraX's CameraX instance: the stand-in camera needs only the context.
package app.capture;

import android.content.Context;

public class CameraRuntime {
    public final Context context;

    public CameraRuntime(Context context) {
        this.context = context;
    }
}
