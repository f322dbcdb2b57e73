// Stand-in for Guava Preconditions.checkState.
package telemetry;

/**
 * Takes the message first, unlike Guava's checkState.
 */
public final class Checks {
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
