/*
 * One click listener serves several main-screen buttons: the actionId fixed at construction picks
 * the action in onClick, which reads and writes MainActivity's public fields directly. Actions 1
 * to 3 open other screens, and 4 returns the view to the live camera preview. Action 5 and above
 * act on the last scanned text or URL and do nothing while it is empty. Action 0 copies the stored
 * Wi-Fi password and opens system settings.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import util.ToastHelper;
import altelix.app.tools.qrcodereader.CreateCodeActivity;
import altelix.app.tools.qrcodereader.HistoryActivity;
import altelix.app.tools.qrcodereader.MainActivity;
import altelix.app.tools.qrcodereader.SettingsActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value above 7 falls to the default share action.
     */
    public final int actionId;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = null;
        MainActivity mainActivity = this.activity;
        String str = "";
        switch (actionId) {
            case 0:
                // Clipboard failures are swallowed, so the settings screen still opens when
                // copying the Wi-Fi password fails.
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("label", mainActivity.wifiPassword));
                    }
                } catch (Exception e) {

                }
                // If the Wi-Fi settings screen can't be started, the general settings screen is
                // tried instead, and the same toast follows either way; an exception from that
                // fallback is not caught.
                try {
                    mainActivity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    ToastHelper.show(mainActivity, mainActivity.getResources().getString(2131755090));
                    return;
                } catch (Exception e) {
                    mainActivity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    ToastHelper.show(mainActivity, mainActivity.getResources().getString(2131755090));
                    return;
                }
            case 1:
                mainActivity.vibrateDevice();
                intent = new Intent(mainActivity, HistoryActivity.class);
                intent.putExtra("HIST_TYPE", "0");
                // If a history screen already sits in the task, the screens above it are cleared
                // and that instance receives the intent instead of a new one being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mainActivity.startActivity(intent);
                mainActivity.overridePendingTransition(2130771980, 2130771982);
                return;
            case 2:
                mainActivity.vibrateDevice();
                intent = new Intent(mainActivity, SettingsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Started for a result, so the outcome returns to MainActivity tagged with request
                // code 1004.
                mainActivity.startActivityForResult(intent, 1004);
                return;
            case 3:
                mainActivity.vibrateDevice();
                intent = new Intent(mainActivity, CreateCodeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mainActivity.startActivity(intent);
                mainActivity.overridePendingTransition(2130771980, 2130771982);
                return;
            case 4:
                mainActivity.vibrateDevice();
                // With scanInProgress false, ScanResultCallback.analyze stops dropping frames, so
                // scanning resumes on the live preview shown here.
                mainActivity.scanInProgress = false;
                mainActivity.previewView.setVisibility(View.VISIBLE);
                mainActivity.resultLayout.setVisibility(View.GONE);
                mainActivity.imagePreview.setVisibility(View.GONE);
                mainActivity.imageSelected = false;
                return;
            case 5:
                // A null or empty scannedText makes this a no-op, without vibration.
                if (mainActivity.scannedText == null || mainActivity.scannedText.length() <= 0) {
                    return;
                }
                mainActivity.vibrateDevice();
                mainActivity.copyToClipboard();
                return;
            case 6:
                // A null or empty openUrl field skips the action silently.
                if (mainActivity.openUrl == null || mainActivity.openUrl.equals("")) {
                    return;
                }
                mainActivity.vibrateDevice();
                mainActivity.openUrl();
                return;
            case 7:
                if (mainActivity.scannedText == null || mainActivity.scannedText.length() <= 0) {
                    return;
                }
                mainActivity.vibrateDevice();
                try {
                    // The search provider index is read from the private preferences file under
                    // key se and defaults to 0.
                    int se = mainActivity.getSharedPreferences("d_qr2021", Context.MODE_PRIVATE).getInt("se", 0);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Values 0 to 8 each pick a URL prefix. Any other value leaves str empty, so
                    // only the encoded text is parsed as the URI. Uri.encode percent-encodes the
                    // text, e.g. "a b" becomes "a%20b" after the prefix.
                    if (se == 0) {
                        str = "https://www.google.com/search?q=";
                    } else if (se == 1) {
                        str = "https://www.bing.com/search?q=";
                    } else if (se == 2) {
                        str = "https://search.daum.net/search?q=";
                    } else if (se == 3) {
                        str = "https://duckduckgo.com/?ia=altelix.app.tools.qrcodereader&q=";
                    } else if (se == 4) {
                        str = "https://www.ecosia.org/search?q=";
                    } else if (se == 5) {
                        str = "https://search.naver.com/search.naver?where=altelix.app.tools.qrcodereader&ie=utf8&query=";
                    } else if (se == 6) {
                        str = "https://search.yahoo.com/search?p=";
                    } else if (se == 7) {
                        str = "https://yandex.com/search/?text=";
                    } else if (se == 8) {
                        str = "https://www.amazon.ca/s?k=";
                    }
                    String stringBuilder2 = stringBuilder.append(str).append(Uri.encode(mainActivity.scannedText)).toString();
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuilder2)));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(2131755088), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                // Any actionId above 7 shares scannedText through a chooser; a failure to start it
                // is ignored.
                if (mainActivity.scannedText == null || mainActivity.scannedText.length() <= 0) {
                    return;
                }
                mainActivity.vibrateDevice();
                try {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/html");
                    intent.putExtra(Intent.EXTRA_TEXT, mainActivity.scannedText);
                    mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getResources().getString(2131755112)));
                    return;
                } catch (Exception ex) {
                    return;
                }
        }
    }
}
