// Stand-in for CameraX ImageAnalysisConfig.
package androidx.camera.core.impl;

/**
 * The options are dropped, unlike CameraX's config, which keeps them.
 */
public class ImageAnalysisConfig {
    public static final Object OPTION_BACKPRESSURE_STRATEGY = "camerax.core.imageAnalysis.backpressureStrategy";

    public ImageAnalysisConfig(Object options) {
    }
}
