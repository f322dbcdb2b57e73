// Stand-in for AndroidX Core ContextCompat: a = checkSelfPermission, c = getColor,
// e = getMainExecutor, all handed to the framework.
package f0;

import android.content.Context;

import java.util.concurrent.Executor;

public class i_2 {
    public static int a(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkSelfPermission(permission);
    }

    public static int c(Context context, int colorId) {
        return context.getColor(colorId);
    }

    public static Executor e(Context context) {
        return context.getMainExecutor();
    }
}
