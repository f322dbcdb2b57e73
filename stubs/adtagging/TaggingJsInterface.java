// Stand-in for a Google Mobile Ads SDK internal (tagging JS interface): only the members this app calls.
package adtagging;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ClickSignalException;
import com.google.android.gms.internal.ads.sr;

public class TaggingJsInterface {
    public Context context;
    public WebView webView;
    public sr preferredAppender;
    public Delegate clickHandler;
    public Delegate signalAppender;

    public static class Delegate {
        public void handleClick(String url, Object a, Object b) {
        }

        public Uri appendClickSignal(Uri uri, Context context, WebView view, Object extra) throws ClickSignalException {
            return uri;
        }
    }
}
