// Stand-in for Kotlin coroutines' EmptyCoroutineContext.
package contexts;

public final class DefaultContext {
    public static final Object INSTANCE = new DefaultContext();
}
