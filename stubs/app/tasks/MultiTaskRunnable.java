// Stand-in for AndroidX DefaultItemAnimator's change batch runnable.
package app.tasks;

import java.util.ArrayList;

import app.recycler.FadeItemAnimator;

public class MultiTaskRunnable implements Runnable {
    public MultiTaskRunnable(FadeItemAnimator animator, ArrayList batch, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
