// Stand-in for Guava's non-cancellation-propagating future wrapper: holds the wrapped future.
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public class FutureResolver {
    public final ListenableFuture source;

    public FutureResolver(int kind, ListenableFuture source) {
        this.source = source;
    }
}
