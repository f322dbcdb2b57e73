// Stand-in for Guava's ImmediateFuture: a future that is already done with a value.
package app.concurrent;

public class ResolvedFuture extends app.future.CallbackFuture {
    public static final ResolvedFuture EMPTY = new ResolvedFuture(null, 0);

    public ResolvedFuture(Object value, int kind) {
        set(value);
    }
}
