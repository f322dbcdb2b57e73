// Stand-in for CameraX's analyzer wrapper: hands each frame to the app's analyzer.
package D0;

import androidx.camera.core.ImageAnalysis;
import app.capture.CapturedFrame;

public class a_2 {
    public final ImageAnalysis.Analyzer analyzer;

    public a_2(ImageAnalysis.Analyzer analyzer, int kind) {
        this.analyzer = analyzer;
    }

    public void analyze(CapturedFrame frame) {
        analyzer.analyze(frame);
    }
}
