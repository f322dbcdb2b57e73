// Stand-in for Google Play services' main-thread task executor: posts to the main Looper.
package B;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class j_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
