// Stand-in for CameraX's ImageCaptureFailWithAutoFlashQuirk (type only).
package androidx.camera.camera2.internal.compat.quirk;

public class ImageCaptureFailWithAutoFlashQuirk implements core.Quirk {
}
