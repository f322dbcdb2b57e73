package altelix.app.tools.qrcodereader;

import android.os.Bundle;

import app.listeners.BaseActivity;
import app.listeners.MenuClickListener;

/**
 * Open-source licences page, opened from Settings. Its back control (buySearch) highlights the
 * back bar, vibrates and finishes through MenuClickListener mode 1.
 */
public class OpensourceActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opensource);
        findViewById(R.id.buySearch).setOnClickListener(new MenuClickListener(this, 1));
    }
}
