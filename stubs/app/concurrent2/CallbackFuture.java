// Stand-in for Guava's AbstractFuture as used by CameraX's chained futures (callback field only).
package app.concurrent2;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public class CallbackFuture extends app.future.CallbackFuture {
    public Completer callback;
}
