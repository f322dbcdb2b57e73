// Stand-in for AndroidX DefaultItemAnimator's move/add batch runnable.
package app.recycler;

import java.util.ArrayList;

public class PendingBatchRunnable implements Runnable {
    public PendingBatchRunnable(FadeItemAnimator animator, ArrayList batch, int kind) {
    }

    @Override
    public void run() {
    }
}
