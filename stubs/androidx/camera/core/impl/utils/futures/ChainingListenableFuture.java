// Stand-in for CameraX ChainingListenableFuture: completes with function(input result) when the input future is done.
package androidx.camera.core.impl.utils.futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.ListenableFuture;

import app.concurrent.ChainFunction;

public class ChainingListenableFuture extends FutureChain implements Runnable {
    public Object mInputFuture;
    private final ChainFunction mFunction;

    public ChainingListenableFuture(ChainFunction function, ListenableFuture inputFuture) {
        this.mFunction = function;
        this.mInputFuture = inputFuture;
    }

    @Override
    public void run() {
        ListenableFuture input = (ListenableFuture) mInputFuture;
        mInputFuture = null;
        if (input == null) {
            return;
        }
        try {
            // The input future is done when this listener runs, so get() does not block.
            set(mFunction.apply(input.get()));
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (CancellationException e) {
            cancel(false);
        } catch (InterruptedException | RuntimeException e) {
            setException(e);
        }
    }
}
