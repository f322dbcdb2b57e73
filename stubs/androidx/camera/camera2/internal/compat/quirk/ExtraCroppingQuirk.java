// Stand-in for CameraX's ExtraCroppingQuirk (type only).
package androidx.camera.camera2.internal.compat.quirk;

public class ExtraCroppingQuirk implements core.Quirk {
}
