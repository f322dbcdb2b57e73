// Stand-in for Kotlin coroutines' handleCoroutineException: logs the error.
package dispatch;

import android.util.Log;

public final class ExceptionHandling {
    public static void handle(Object context, Throwable error) {
        Log.e("Coroutines", "Unhandled exception in " + context, error);
    }
}
