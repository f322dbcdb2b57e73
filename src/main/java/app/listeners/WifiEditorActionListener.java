/*
 * Handles keyboard actions for the text fields of WifiActivity, with the behaviour chosen by the
 * action code given at construction.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import altelix.app.tools.qrcodereader.WifiActivity;

// Editor action listener for wifi activity views
public final class WifiEditorActionListener implements TextView.OnEditorActionListener {

  public final int action;
  public final WifiActivity activity;

  public WifiEditorActionListener(WifiActivity wifi, int choice) {
    this.action = choice;
    this.activity = wifi;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    switch (action) {
      case 0:
        boolean handled = false;
        // Only IME Next is consumed here, moving focus to the password field. Returning false for
        // any other action leaves it to the default handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          activity.passwordInput.requestFocus();
          handled = true;
        }
        return handled;
      default:
        // Done clears focus from the password field and generates the code. The return value
        // reports whether the action was handled.
        boolean action6 = actionId == EditorInfo.IME_ACTION_DONE;
        if (action6) {
          activity.passwordInput.clearFocus();
          WifiActivity.onGenerateClick(activity);
        }
        return action6;
    }

  }
}
