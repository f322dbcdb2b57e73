// Stand-in for CameraX ImageOutputConfig: option keys, and the use-case config validation (no checks).
package androidx.camera.core.impl;

public final class ImageOutputConfig {
    public static final Object OPTION_TARGET_ASPECT_RATIO = "camerax.core.imageOutput.targetAspectRatio";
    public static final Object OPTION_TARGET_ROTATION = "camerax.core.imageOutput.targetRotation";
    public static final Object OPTION_APP_TARGET_ROTATION = "camerax.core.imageOutput.appTargetRotation";

    public static void validateConfig(Object config) {
    }
}
