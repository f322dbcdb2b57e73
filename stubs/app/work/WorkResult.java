// Stand-in for AndroidX WorkManager ListenableWorker.Result.
package app.work;

public class WorkResult {
}
