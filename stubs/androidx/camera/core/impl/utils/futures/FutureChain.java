// Stand-in for CameraX FutureChain: a settable future with its completer (completer field only).
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public class FutureChain extends app.future.CallbackFuture {
    public Completer mCompleter;
}
