package altelix.app.tools.qrcodereader;

import listeners.ActivityHolder;

import android.os.Bundle;

/**
 * Only shows the language layout. No listeners or ads are set up here.
 */
public class LanguageActivity extends ActivityHolder {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_language);
    }
}
