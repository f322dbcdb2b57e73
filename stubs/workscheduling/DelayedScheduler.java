// Stand-in for AndroidX WorkManager DelayedWorkTracker: only the members this app uses.
package workscheduling;

import workmodel.CancelListener;

public class DelayedScheduler {
    public static final String TAG = "DelayedWorkTracker";
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(CancelListener spec);
    }
}
