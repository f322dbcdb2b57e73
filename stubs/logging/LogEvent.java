// Stand-in for ML Kit telemetry's log event.
package logging;

import builders.RecordBuilder;

public class LogEvent {
    public LogEvent(RecordBuilder record, int kind) {
    }
}
