// Stand-in for CameraX's ImageCaptureFailedForVideoSnapshotQuirk (type only).
package androidx.camera.camera2.internal.compat.quirk;

public class ImageCaptureFailedForVideoSnapshotQuirk implements core.Quirk {
}
