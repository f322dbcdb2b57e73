// Stand-in for CameraX's camera control with its torch control.
package z;

import java.util.concurrent.Executor;

public class r0_2 {
    public final Torch Y = new Torch();

    public static final class Torch {
        private final State state = new State();

        /** hasFlashUnit */
        public boolean g() {
            return true;
        }

        /** The torch state (LiveData): 1 = on, 0 = off. */
        public State e() {
            return state;
        }

        /** enableTorch: the stand-in switches at once. */
        public Request n(boolean on) {
            state.value = on ? 1 : 0;
            return new Request();
        }
    }

    public static final class State {
        volatile Integer value = 0;

        /** getValue */
        public Object d() {
            return value;
        }
    }

    /** A completed torch request (ListenableFuture). */
    public static final class Request {
        /** addListener: the request is done, so the listener is run on the executor now. */
        public void a(Runnable listener, Object executor) {
            ((Executor) executor).execute(listener);
        }
    }
}
