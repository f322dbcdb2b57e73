// Stand-in for AndroidX CallbackToFutureAdapter.Completer as used by CameraX (resolve/reject names).
package callbacks;

public class BatchCallback extends app.futures.BatchCallback {
    public CompletionSignal completion;

    public void resolve(Object value) {
        set(value);
    }

    public void reject(Throwable error) {
        setException(error);
    }
}
