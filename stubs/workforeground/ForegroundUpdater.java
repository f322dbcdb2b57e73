// Stand-in for AndroidX WorkManager WorkForegroundRunnable: only the members this app uses.
package workforeground;

import android.content.Context;

import androidx.work.Worker;
import workfutures.SettableResult;
import workmodel.CancelListener;

public class ForegroundUpdater {
    public static final String TAG = "WorkForegroundRunnable";
    public Context context;
    public DeleteConfirmListener foregroundHelper;
    public SettableResult future;
    public CancelListener spec;
    public Worker worker;
}
