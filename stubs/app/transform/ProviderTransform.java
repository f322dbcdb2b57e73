// Stand-in for the transform function ProcessCameraProvider.getInstance chains on CameraX's start-up.
package app.transform;

import app.callbacks.CallbackAdapter;
import app.concurrent.ChainFunction;

public class ProviderTransform implements ChainFunction {
    private final CallbackAdapter adapter;

    public ProviderTransform(CallbackAdapter adapter, int kind) {
        this.adapter = adapter;
    }

    @Override
    public Object apply(Object input) {
        return adapter.apply(input);
    }
}
