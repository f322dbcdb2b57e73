// Stand-in for AndroidX Core ActivityCompat: f = requestPermissions, handed to the framework.
package e0;

import android.app.Activity;

public class e_2 {
    public static void f(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
