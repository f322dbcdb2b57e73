// Stand-in for CameraX ImageOutputConfig option keys.
package z;

public final class U_2 {
    public static final Object E = "camerax.core.imageOutput.targetAspectRatio";
    public static final Object F = "camerax.core.imageOutput.targetRotation";
    public static final Object G = "camerax.core.imageOutput.appTargetRotation";
}
