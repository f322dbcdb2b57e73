/*
 * Shows the language layout; this class adds no listeners or state of its own.
 */
package altelix.app.tools.qrcodereader;

import app.listeners.BaseActivity;

import android.os.Bundle;

public class LanguageActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_language);
    }
}
