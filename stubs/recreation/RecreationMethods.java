// Stand-in for AndroidX Core ActivityRecreator's reflected ActivityThread methods (none found).
package recreation;

import java.lang.reflect.Method;

public class RecreationMethods {
    public static Method performStop;
    public static Method performStopWithReason;
}
