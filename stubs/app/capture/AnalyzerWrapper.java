// Stand-in for CameraX's analyzer wrapper: hands each frame to the app's analyzer.
package app.capture;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public class AnalyzerWrapper {
    public final ImageAnalysis.Analyzer analyzer;

    public AnalyzerWrapper(ImageAnalysis.Analyzer analyzer, int kind) {
        this.analyzer = analyzer;
    }

    public void analyze(ImageProxy frame) {
        analyzer.analyze(frame);
    }
}
