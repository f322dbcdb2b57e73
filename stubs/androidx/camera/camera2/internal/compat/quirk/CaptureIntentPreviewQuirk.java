// Stand-in for CameraX's CaptureIntentPreviewQuirk: only the members this app calls.
package androidx.camera.camera2.internal.compat.quirk;

public class CaptureIntentPreviewQuirk implements core.Quirk {
    public boolean a() {
        return false;
    }
}
