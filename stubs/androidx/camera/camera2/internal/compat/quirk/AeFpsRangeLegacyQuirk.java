// Stand-in for CameraX's AeFpsRangeLegacyQuirk: only the members this app calls.
package androidx.camera.camera2.internal.compat.quirk;

public class AeFpsRangeLegacyQuirk implements core.Quirk {
    public Object a;
}
