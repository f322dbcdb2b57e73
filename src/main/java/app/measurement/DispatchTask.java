/*
 * Carries one of two deferred jobs, chosen by kind: kind 0 applies and records a consent state on
 * an EventLogger, and kind 1 passes two screen events to a DispatchHandler. Each constructor sets
 * kind and the owner's type together, and all fields are final, so the casts in run always match
 * the object that was stored.
 */
package app.measurement;

public final class DispatchTask implements Runnable {
    /**
     * Set to 0 by the EventLogger constructor and to 1 by the DispatchHandler constructor.
     */
    public final int kind;
    public final WorkerComponent owner;
    public final Object firstArg;
    public final Object secondArg;
    public final long time;
    public final boolean flag;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                EventLogger logger = (EventLogger)this.owner;
                InitStateFactory event = (InitStateFactory)this.firstArg;
                logger.applyConsentState(event);
                EventLogger logger2 = (EventLogger)this.owner;
                InitStateFactory event2 = (InitStateFactory)this.firstArg;
                long timestamp = this.time;
                boolean force = this.flag;
                // Unlike DelayedEventTask, this passes false as the fourth argument and performs
                // no analytics reset beforehand.
                EventLogger.updateConsentState(logger2, event2, timestamp, false, force);
                EventLogger.onConsentStateChanged(logger, event, (InitStateFactory)this.secondArg);
                return;
            }
        }
        // Reached for every kind other than 0, so kind 1 lands here; the final argument passed is
        // always null.
        DispatchHandler handler = (DispatchHandler)this.owner;
        ScreenEvent event3 = (ScreenEvent)this.firstArg;
        ScreenEvent event4 = (ScreenEvent)this.secondArg;
        long timestamp2 = this.time;
        boolean force2 = this.flag;
        handler.dispatchScreenChange(event3, event4, timestamp2, force2, null);
    }

    public DispatchTask(EventLogger eventLogger, InitStateFactory event, long time, boolean flag, InitStateFactory event2) {
        this.kind = 0;
        this.firstArg = event;
        this.time = time;
        this.flag = flag;
        this.secondArg = event2;
        this.owner = eventLogger;
    }

    public DispatchTask(DispatchHandler dispatchHandler, ScreenEvent event, ScreenEvent event2, long time, boolean flag) {
        this.kind = 1;
        this.firstArg = event;
        this.secondArg = event2;
        this.time = time;
        this.flag = flag;
        this.owner = dispatchHandler;
    }
}
