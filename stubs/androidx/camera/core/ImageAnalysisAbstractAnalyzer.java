// Stand-in for CameraX ImageAnalysisAbstractAnalyzer: holds the analyzer and the executor it runs on.
package androidx.camera.core;

import java.util.concurrent.Executor;

import app.capture.AnalyzerWrapper;

public final class ImageAnalysisAbstractAnalyzer {
    volatile Executor executor;
    volatile AnalyzerWrapper analyzer;

    public void setAnalyzer(Executor executor, AnalyzerWrapper analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }
}
