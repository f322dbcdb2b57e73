// Stand-in for CameraX's RepeatingStreamConstraintForVideoRecordingQuirk (type only).
package androidx.camera.camera2.internal.compat.quirk;

public class RepeatingStreamConstraintForVideoRecordingQuirk implements core.Quirk {
}
