/*
 * Answers the buttons of an SSL error dialog. Action 0 lets the page load continue despite the
 * certificate error, and any other action cancels the load through the stored handler.
 */
package app.listeners;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

// class to handle ssl error dialog button clicks
public final class SslDialogClickListener implements DialogInterface.OnClickListener {
  public final int action;
  public final SslErrorHandler handler;

  public SslDialogClickListener(SslErrorHandler errorHandler, int choice) {
    this.action = choice;
    this.handler = errorHandler;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (action) {
      case 0:
        handler.proceed();
        break; // accept ssl
      default:
        handler.cancel();
        break; // cancel
    }
  }
}
