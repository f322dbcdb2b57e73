// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class ResponseSink {
    public AppListener appListener;
    public UploadBatcher batcher;
    public Constants constants;
    public DatabaseHelper database;
    public Object expectedComponents;
    public Object initializedComponents;
    public ConfigFetcher fetcher;
    public boolean initialized;
    public UploadManager manager;
    public Scheduler scheduler;
    public UploadListener uploadListener;

    public static void checkInitialized(DatabaseHelper database) {
    }

    public void ensureReady() {
    }

    public AppInfo findApp(String appId) {
        return null;
    }

    public void finishInit() {
    }

    public Object getClock() {
        return null;
    }

    public Dispatcher getDispatcher() {
        return null;
    }

    public WorkerScheduler getExecutor() {
        return null;
    }

    public DiagnosticLog getLog() {
        return null;
    }

    public void handleResponse(boolean ok, int code, Throwable error, byte[] body) {
    }

    public void removeConditional(ConditionalProperty property, AppInfo app) {
    }

    public void storeConditional(ConditionalProperty property, AppInfo app) {
    }
}
