// Stand-in for AndroidX WorkManager WorkerWrapper: only the members this app uses.
package workrunner;

import androidx.work.Worker;
import workfutures.SettableResult;
import workmodel.CancelListener;

public class WorkRunner {
    public static final String TAG = "WorkerWrapper";
    public SettableResult resultFuture;
    public CancelListener spec;
    public Worker worker;
}
