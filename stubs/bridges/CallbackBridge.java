// Stand-in for Guava's Futures.addCallback listener: passes a future's outcome to a completer.
package bridges;

import app.concurrent2.CompletableResult;
import callbacks.BatchCallback;

public class CallbackBridge extends CompletableResult {
    private final BatchCallback callback;

    public CallbackBridge(BatchCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void complete(Object value) {
        callback.resolve(value);
    }

    @Override
    public void fail(Throwable error) {
        callback.reject(error);
    }
}
