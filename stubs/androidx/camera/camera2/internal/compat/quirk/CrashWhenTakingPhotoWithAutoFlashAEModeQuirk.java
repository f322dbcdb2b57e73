// Stand-in for CameraX's CrashWhenTakingPhotoWithAutoFlashAEModeQuirk (type only).
package androidx.camera.camera2.internal.compat.quirk;

public class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk implements core.Quirk {
}
