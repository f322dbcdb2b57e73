// Stand-in for Play services Preconditions as used by the ads SDK (main-thread check): only the members this app calls.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static void checkMainThread(String message) {
    }
}
