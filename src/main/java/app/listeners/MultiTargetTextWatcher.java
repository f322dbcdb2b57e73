/*
 * A single TextWatcher whose id picks both the target type and the work done for it. Id 0
 * refreshes a typed/max character counter on a barcode activity. Id 1 animates a suffix
 * controller's icon. Id 2 refreshes a TextInputLayout's label, counter and placeholder. Any other
 * id keeps a SearchView's query and buttons in step with its text. afterTextChanged serves ids 0
 * to 2, onTextChanged serves only the other ids, and beforeTextChanged does nothing. The target is
 * cast from Object on every callback, so the constructor must get an id and target that match, or
 * the first text change throws ClassCastException.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

import altelix.app.tools.qrcodereader.OtherTypeBarcodeActivity;

import textfield.SuffixController;

public final class MultiTargetTextWatcher implements TextWatcher {
    // Selects which kind of target this watcher updates.
    public final int id;
    /**
     * Holds an OtherTypeBarcodeActivity, SuffixController, TextInputLayout or SearchView, as
     * chosen by id.
     */
    public final Object target;

    /**
     * The arguments come target first and id second, the reverse of the order in which the fields
     * are assigned.
     */
    public MultiTargetTextWatcher(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    private final void handleEditable(Editable editable) {
    }

    private final void onPreTextChangedStep(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPreTextChangedEvent(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPreTextChangedMark(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPreTextChangedHint(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPreTextChangedCount(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPreTextChangedRange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPreTextChangedCursor(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Runs once the edit is applied, so editable already holds the final text for ids 0 to 2.
        switch (this.id) {
            case 0:
                OtherTypeBarcodeActivity otherTypeBarcodeActivity = (OtherTypeBarcodeActivity) this.target;
                String text = editable.toString();
                // The counter reads typed/max, e.g. 12 characters with maxNum 80 gives "12/80".
                // Empty text gives "0/80".
                if (text.equals("")) {
                    otherTypeBarcodeActivity.tvWordCount.setText("0/" + String.valueOf(otherTypeBarcodeActivity.maxNum));
                    return;
                }
                otherTypeBarcodeActivity.tvWordCount.setText(String.valueOf(text.length()) + "/" + String.valueOf(otherTypeBarcodeActivity.maxNum));
                return;
            case 1:
                SuffixController suffixController = (SuffixController) this.target;
                // The icon only animates when no suffix text is set, and it animates toward its
                // shown state whenever the text is non-empty.
                if (suffixController.textInputLayout.getSuffixText() == null) {
                    suffixController.animateIcon(editable.length() > 0);
                    return;
                }
                return;
            case 2:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                // The first argument is false while the layout is restoring saved state.
                textInputLayout.updateLabelState(!textInputLayout.restoringSavedState, false);
                // Counter and placeholder are only recomputed when they are enabled, and each gets
                // the current text length.
                if (textInputLayout.counterEnabled) {
                    textInputLayout.updateCounter(editable.length());
                }
                if (textInputLayout.placeholderEnabled) {
                    textInputLayout.updatePlaceholderText(editable.length());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int current = this.id;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Ids 0 to 2 are fully handled after the change, so only the SearchView target reacts
        // while the text is changing.
        switch (this.id) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                SearchView searchView = (SearchView) this.target;
                // The query is read from the search field itself rather than from charSequence,
                // and is stored as mUserQuery.
                Editable text = searchView.mSearchSrcTextView.getText();
                searchView.mUserQuery = text;
                boolean isEmpty = TextUtils.isEmpty(text);
                // The submit button state follows whether the query is empty.
                searchView.updateSubmitButton(!isEmpty);
                // The values are View.GONE (8) and View.VISIBLE (0). When the condition below
                // holds, mVoiceButton is shown and mGoButton hidden. Otherwise mVoiceButton is
                // hidden.
                int visibility = 8;
                if (searchView.mVoiceButtonEnabled && !searchView.mIconified && isEmpty) {
                    searchView.mGoButton.setVisibility(View.GONE);
                    visibility = 0;
                }
                searchView.mVoiceButton.setVisibility(visibility);
                // Close button and submit area are refreshed last, after the button visibilities
                // above have been set.
                searchView.updateCloseButton();
                searchView.updateSubmitArea();
                charSequence.toString();
                return;
        }
    }
}
