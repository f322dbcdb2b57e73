// Stand-in for AndroidX Core ContextCompat.getMainExecutor (see f0.i_2.e).
package app.compat;

import android.content.Context;

import java.util.concurrent.Executor;

public class PermissionChecker {
    public static Executor mainExecutor(Context context) {
        return f0.i_2.e(context);
    }
}
