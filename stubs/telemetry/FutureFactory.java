// Stand-in for AndroidX CallbackToFutureAdapter.getFuture as used by Guava-style wrappers.
package telemetry;

import app.concurrent2.FutureResolver;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureFactory {
    public static ListenableFuture create(FutureResolver resolver) {
        return resolver.source;
    }
}
