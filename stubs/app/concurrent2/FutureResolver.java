// Stand-in for Guava's non-cancellation-propagating future wrapper: holds the wrapped future.
package app.concurrent2;

import listenable.AsyncResult;

public class FutureResolver {
    public final AsyncResult source;

    public FutureResolver(int kind, AsyncResult source) {
        this.source = source;
    }
}
