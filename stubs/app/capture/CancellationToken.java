// Stand-in for CameraX ImageAnalysis.Analyzer.
package app.capture;

public interface CancellationToken {
    void analyze(CapturedFrame frame);
}
