// Stand-in for Kotlin coroutines' CompletableDeferred (type only).
package deferred;

public interface CompletableDeferred extends functions.Deferred {
}
