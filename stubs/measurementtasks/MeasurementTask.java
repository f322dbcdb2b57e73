// Stand-in for a Google Play services measurement internal: only the members this app calls.
package measurementtasks;

import app.measurement.AppInfo;
import app.measurement.RemoteServiceClient;
import com.google.android.gms.internal.measurement.S_2;

public class MeasurementTask {
    public MeasurementTask(RemoteServiceClient client, AppInfo info, S_2 receiver, int kind, boolean flag) {
    }
}
