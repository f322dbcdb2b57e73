/*
 * Opens a WebView page picked by the intent's "ACTION" extra, with a title to match. The back key
 * walks back through the WebView's history before it leaves the screen. onCreate sets up the
 * WebView with JavaScript and DOM storage on, no cache, no zoom and no extra windows, then loads
 * the URL.
 */
package altelix.app.tools.qrcodereader;

import app.listeners.WebviewClient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WebviewActivity extends Activity {

    public WebView webView;
    public WebSettings webSettings;
    public ProgressBar progressBar;
    public TextView titleView;

    /**
     * The public signature with one View parameter is the form a layout onClick attribute
     * requires. It closes the screen at once, without walking back through history.
     */
    public void onBtnBackClicked(View v) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress);
        titleView = findViewById(R.id.title);

        webView.setWebViewClient(new WebviewClient(WebviewActivity.this));
        webView.setWebChromeClient(new WebChromeClient());

        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Every load fetches from the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);

        // Only the "PRIVACY" action sets a title and URL; any other action leaves url at its
        // initial value.
        String url = "";
        Intent intent = getIntent();
        if(intent != null) {
            String action = intent.getStringExtra("ACTION");
            switch (action) {
                case "PRIVACY": {
                    titleView.setText("Privacy Policy");
                    url = "https://privacy-policy.example/169";
                    break;
                }
            }
        }

        webView.loadUrl(url);

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The key is consumed only while history exists. Returning true stops the default
        // handling, otherwise super closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
