/*
 * Runs a deferred consent update: it applies the consent state it was given to the logger, may
 * reset analytics, records that state with its timestamp and then reports the change together with
 * the second state object. Unlike kind 0 of DispatchTask, it passes true to updateConsentState and
 * can reset analytics before recording.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.X2_2;

public final class DelayedEventTask implements Runnable {
    public final EventLogger owner;
    public final InitStateFactory event;
    public final long delay;
    public final long timestamp;
    public final boolean guaranteed;
    public final InitStateFactory callback;

    public DelayedEventTask(EventLogger eventLogger, InitStateFactory event, long delay, long timestamp, boolean guaranteed, InitStateFactory event2) {
        this.event = event;
        this.delay = delay;
        this.timestamp = timestamp;
        this.guaranteed = guaranteed;
        this.callback = event2;
        this.owner = eventLogger;
    }

    @Override
    public final void run() {
        EventLogger logger = this.owner;
        InitStateFactory event = this.event;
        logger.applyConsentState(event);
        X2_2.a();
        MeasurementHub core = (MeasurementHub)logger.hub;
        // The reset, given the stored delay, runs only when the RESET_ON_CONSENT check returns
        // false.
        if (!core.config.isEnabled(null, Flags.RESET_ON_CONSENT)) {
            logger.resetAnalytics(false, this.delay);
        }
        long ts = this.timestamp;
        boolean sample = this.guaranteed;
        EventLogger.updateConsentState(logger, event, ts, true, sample);
        EventLogger.onConsentStateChanged(logger, event, this.callback);
    }
}
