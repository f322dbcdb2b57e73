// Stand-in for AndroidX CallbackToFutureAdapter.getFuture.
package app.futures;

import app.future.CallbackFuture;
import app.provider.InstanceResolver;

public final class FutureAdapter {
    public static CallbackFuture getFuture(InstanceResolver resolver) {
        CallbackFuture future = new CallbackFuture();
        try {
            resolver.attachCompleter(future);
        } catch (RuntimeException e) {
            future.setException(e);
        }
        return future;
    }
}
