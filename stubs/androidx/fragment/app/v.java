// Stand-in for an AndroidX Fragment transition helper: only the members this app calls.
package androidx.fragment.app;

import java.util.ArrayList;

public class v {
    public static void e(int visibility, ArrayList views) {
    }
}
