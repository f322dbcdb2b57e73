// Stand-in for CameraX's CaptureSessionOnClosedNotCalledQuirk (type only).
package androidx.camera.camera2.internal.compat.quirk;

public class CaptureSessionOnClosedNotCalledQuirk implements core.Quirk {
}
