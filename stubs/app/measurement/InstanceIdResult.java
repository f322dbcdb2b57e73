// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import android.os.Parcelable;

public class InstanceIdResult {
    public static Parcelable.Creator CREATOR;
}
