// Stand-in for Kotlin coroutines' Deferred (type only).
package functions;

public interface Deferred {
}
