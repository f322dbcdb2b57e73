// Stand-in for ProcessCameraProvider.getInstance's context capture.
package app.work;

import android.content.Context;

public class ContextTask {
    public final Context context;

    public ContextTask(Context context, int kind) {
        this.context = context;
    }
}
