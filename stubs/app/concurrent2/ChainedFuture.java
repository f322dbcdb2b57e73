// Stand-in for Guava's TransformFuture: completes with function(source result) when the source is done.
package app.concurrent2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import com.google.common.util.concurrent.ListenableFuture;

public class ChainedFuture extends CallbackFuture implements Runnable {
    public Object source;
    private final ChainFunction function;

    public ChainedFuture(ChainFunction function, ListenableFuture source) {
        this.function = function;
        this.source = source;
    }

    @Override
    public void run() {
        ListenableFuture input = (ListenableFuture) source;
        source = null;
        if (input == null) {
            return;
        }
        try {
            // The source is done when this listener runs, so get() does not block.
            set(function.apply(input.get()));
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (CancellationException e) {
            cancel(false);
        } catch (InterruptedException | RuntimeException e) {
            setException(e);
        }
    }
}
