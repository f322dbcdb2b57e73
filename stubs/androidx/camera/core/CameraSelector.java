// Stand-in for CameraX CameraSelector.
package androidx.camera.core;

import java.util.LinkedHashSet;

public class CameraSelector {
    public final LinkedHashSet filters;

    public CameraSelector(LinkedHashSet filters) {
        this.filters = filters;
    }
}
