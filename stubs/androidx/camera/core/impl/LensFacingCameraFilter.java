// Stand-in for CameraX's lens-facing camera filter.
package androidx.camera.core.impl;

public class LensFacingCameraFilter {
    public final int lensFacing;

    public LensFacingCameraFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
