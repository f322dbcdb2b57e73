// Stand-in for ML Kit telemetry's log-sending task: sends nothing.
package logdispatch;

import logging.LogEvent;
import telemetry.EventAggregator;
import telemetry.EventType;

public class LogDispatch implements Runnable {
    public LogDispatch(EventAggregator aggregator, LogEvent event, EventType type, String label) {
    }

    @Override
    public void run() {
    }
}
