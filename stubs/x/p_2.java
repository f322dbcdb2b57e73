// Stand-in for CameraX CameraSelector.
package x;

import java.util.LinkedHashSet;

public class p_2 {
    public final LinkedHashSet filters;

    public p_2(LinkedHashSet filters) {
        this.filters = filters;
    }
}
