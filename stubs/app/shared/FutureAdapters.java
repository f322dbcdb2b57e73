// Stand-in for AndroidX CallbackToFutureAdapter.getFuture as used by CameraX's scheduled handler futures.
package app.shared;

import app.futures.CompleterFuture;
import app.handlers.HandlerCallback;

public final class FutureAdapters {
    public static CompleterFuture getFuture(HandlerCallback resolver) {
        return new CompleterFuture();
    }
}
