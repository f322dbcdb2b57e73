/*
 * Keeps browsing inside the WebView of WebviewActivity and shows its progress bar in place of the
 * page while a load is under way. SSL certificate errors are turned into a dialog whose only
 * button cancels the load.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertController;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import altelix.app.tools.qrcodereader.WebviewActivity;

// Webview client to show progress bar while loading website
public final class WebviewClient extends WebViewClient {

  public final WebviewActivity activity;

  public WebviewClient(WebviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Loading the URL in the same view and returning true stops the system from handing the link
    // to another app.
    view.loadUrl(url);
    return true;
  }

  @Override
  public final void onReceivedSslError(final WebView view, SslErrorHandler handler, SslError error) {
    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
    String message = "SSL Certificate error.";
    // Each of the four listed primary errors gets its own message; any other code keeps the
    // generic text.
    switch (error.getPrimaryError()) {
      case SslError.SSL_UNTRUSTED:
        message = "The certificate authority is not trusted.";
        break;
      case SslError.SSL_EXPIRED:
        message = "The certificate has expired.";
        break;
      case SslError.SSL_IDMISMATCH:
        message = "The certificate Hostname mismatch.";
        break;
      case SslError.SSL_NOTYETVALID:
        message = "The certificate is not yet valid.";
        break;
    }

    // The dialog is set up by writing the builder's alert parameters directly. Its cancel button
    // uses action 1, which calls cancel on the handler.
    AlertController.AlertParams params = dialogBuilder.P;
    params.mTitle = "SSL Certificate Error";
    params.mMessage = message;
    params.mNegativeButtonText = "cancel";
    params.mNegativeButtonListener = new SslDialogClickListener(handler, 1);
    dialogBuilder.create().show();

  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    // The page stays hidden from the start of a load until onPageCommitVisible reports that the
    // new content can be drawn; then the two views swap back.
    activity.progressBar.setVisibility(View.VISIBLE);
    activity.webView.setVisibility(View.INVISIBLE);
  }

  @Override
  public final void onPageCommitVisible(WebView view, String url) {
    super.onPageCommitVisible(view, url);
    activity.progressBar.setVisibility(View.GONE);
    activity.webView.setVisibility(View.VISIBLE);
  }
}
