// Stand-in for AndroidX CallbackToFutureAdapter.getFuture as used by Guava-style wrappers.
package telemetry;

import app.concurrent2.FutureResolver;
import listenable.AsyncResult;

public final class FutureFactory {
    public static AsyncResult create(FutureResolver resolver) {
        return resolver.source;
    }
}
