// Stand-in for CameraX's analyzer wrapper: hands each frame to the app's analyzer.
package D0;

import app.capture.CancellationToken;
import app.capture.CapturedFrame;

public class a_2 {
    public final CancellationToken analyzer;

    public a_2(CancellationToken analyzer, int kind) {
        this.analyzer = analyzer;
    }

    public void analyze(CapturedFrame frame) {
        analyzer.analyze(frame);
    }
}
