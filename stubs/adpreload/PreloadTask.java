// Stand-in for a Google Mobile Ads SDK internal (preloading): only the members this app calls.
package adpreload;

public class PreloadTask implements Runnable {
    public PreloadTask(PreloadRequest request, int kind) {
    }

    @Override
    public void run() {
    }
}
