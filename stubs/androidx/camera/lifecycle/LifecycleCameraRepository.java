// Stand-in for CameraX LifecycleCameraRepository: the bound image analyses.
package androidx.camera.lifecycle;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.core.ImageAnalysis;

/**
 * Holds image analyses, not lifecycle cameras as in CameraX.
 */
public final class LifecycleCameraRepository {
    private final List<ImageAnalysis> bound = new ArrayList<>();

    synchronized void add(ImageAnalysis analysis) {
        bound.add(analysis);
    }

    /** Frames stop. */
    public synchronized void unbindAll() {
        for (ImageAnalysis analysis : bound) {
            analysis.stop();
        }
        bound.clear();
    }
}
