// Stand-in for CameraX ImageAnalysisConfig.
package z;

public class P_2 {
    public static final Object Y = "camerax.core.imageAnalysis.backpressureStrategy";

    public P_2(Object options) {
    }
}
