// Stand-in for AndroidX WorkManager SettableFuture's cancellation marker.
package workfutures;

public class CancelledMarker {
}
