// Stand-in for Play services Preconditions: the checks throw as the library does; checkMainThread checks nothing.
package com.google.android.gms.common.internal;

/**
 * checkMainThread checks nothing in this stub, whereas Play services throws IllegalStateException
 * when called off the main thread.
 */
public class Preconditions {
    public static void checkMainThread(String message) {
    }

    public static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
