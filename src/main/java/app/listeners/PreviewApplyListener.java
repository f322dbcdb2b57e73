/*
 * Applies the title and description typed in the preview's edit snackbar. It copies both into the
 * preview's text views, makes them visible, marks the preview as having that info and closes the
 * snackbar.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import altelix.app.tools.qrcodereader.PreviewActivity;


public final class PreviewApplyListener implements View.OnClickListener {
    public final PreviewActivity activity;
    public final EditText titleInput;
    public final EditText contentInput;

    public PreviewApplyListener(PreviewActivity previewActivity, EditText editText, EditText editText2) {
        this.activity = previewActivity;
        this.titleInput = editText;
        this.contentInput = editText2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PreviewActivity previewActivity = this.activity;
        previewActivity.titleView.setText(this.titleInput.getText());
        previewActivity.typeView.setText(this.contentInput.getText());
        // With hasFile set, PreviewClickListener keeps these views visible when capturing and
        // prefills the edit fields from them.
        previewActivity.hasFile = true;
        previewActivity.titleView.setVisibility(View.VISIBLE);
        previewActivity.typeView.setVisibility(View.VISIBLE);
        // The snackbar may already be gone, so it is only dismissed when one exists.
        if (previewActivity.snackbar != null) {
            previewActivity.snackbar.dismiss();
        }
    }
}
