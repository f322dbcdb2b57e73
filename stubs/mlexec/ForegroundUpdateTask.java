// Stand-in for an AndroidX WorkManager foreground-update task: only the members this app calls.
package mlexec;

import android.content.Context;

import java.util.UUID;

public class ForegroundUpdateTask implements Runnable {
    public ForegroundUpdateTask(Object processor, Object future, UUID id, Object details,
            Context context, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
