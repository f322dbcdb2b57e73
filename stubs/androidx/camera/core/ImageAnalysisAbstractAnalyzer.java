// Stand-in for CameraX ImageAnalysisAbstractAnalyzer: holds the analyzer and the executor it runs on.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysisAbstractAnalyzer {
    volatile Executor executor;
    volatile D0.a_2 analyzer;

    public void setAnalyzer(Executor executor, D0.a_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }
}
