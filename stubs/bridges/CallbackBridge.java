// Stand-in for Guava's Futures.addCallback listener: passes a future's outcome to a completer.
package bridges;

import app.concurrent.CompletableResult;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public class CallbackBridge extends CompletableResult {
    private final Completer callback;

    public CallbackBridge(Completer callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void complete(Object value) {
        callback.set(value);
    }

    @Override
    public void fail(Throwable error) {
        callback.setException(error);
    }
}
