/*
 * Reacts to radio picks in the two settings dialogs, with the mode telling which dialog the group
 * belongs to. Both modes turn the checked button into its child position in the group. The order
 * of buttons in each layout must therefore match the index tables here. Mode 0 shows the engine's
 * name on the settings screen, commits the index as "se" and closes the dialog right away. Any
 * other mode only stores the position and a language code on the activity; saving and closing are
 * left to the language dialog's OK button.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import altelix.app.tools.qrcodereader.SettingsActivity;

public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * 0 selects the search-engine dialog; every other value is treated as the language dialog.
     */
    public final int mode;
    /**
     * The settings activity whose shared fields this listener reads and writes: prefs, dialog,
     * searchEngineText, language and languageIndex.
     */
    public final SettingsActivity settings;

    public SettingsRadioListener(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.settings = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Declared for the whole switch, but only mode 0 uses it.
        SharedPreferences.Editor editor;
        switch (this.mode) {
            case 0:
                // Positions are read from the group rather than from view ids, so a checkedId of
                // -1 or one outside the group yields -1. The cast fails if the checked view is not
                // a RadioButton.
                int idx = group.indexOfChild((RadioButton) group.findViewById(checkedId));
                // Positions 0 to 8 map to fixed engine names that are not translated; any other
                // position leaves the shown text unchanged.
                if (idx == 0) {
                    this.settings.searchEngineText.setText("Google");
                } else if (idx == 1) {
                    this.settings.searchEngineText.setText("Bing");
                } else if (idx == 2) {
                    this.settings.searchEngineText.setText("Daum");
                } else if (idx == 3) {
                    this.settings.searchEngineText.setText("DuckDuckGo");
                } else if (idx == 4) {
                    this.settings.searchEngineText.setText("Ecosia");
                } else if (idx == 5) {
                    this.settings.searchEngineText.setText("Naver");
                } else if (idx == 6) {
                    this.settings.searchEngineText.setText("Yahoo");
                } else if (idx == 7) {
                    // For example, picking the eighth button (position 7) shows "Yandex" and saves
                    // 7 under "se".
                    this.settings.searchEngineText.setText("Yandex");
                } else if (idx == 8) {
                    // Position 8 is shown in lower case, unlike the other names.
                    this.settings.searchEngineText.setText("amazon");
                }
                // The position is saved even when it matched no name. commit writes it
                // synchronously before the dialog closes, so reopening the dialog checks the same
                // position.
                editor = this.settings.prefs.edit();
                editor.putInt("se", idx);
                editor.commit();
                // Dismisses whatever dialog the activity holds now; when this listener was
                // attached by the engine dialog's opener, that is the engine dialog.
                this.settings.dialog.dismiss();
                return;
            default:
                // Uses the same position lookup as mode 0, but the result is only kept in memory
                // on the activity.
                int idx2 = group.indexOfChild((RadioButton) group.findViewById(checkedId));
                // Position 0 stores an empty language code along with index 0.
                if (idx2 == 0) {
                    // Every matching branch writes both fields, so they always agree after a
                    // matched pick.
                    this.settings.languageIndex = idx2;
                    this.settings.language = "";
                } else {
                    // Position 1 has no branch, so picking it changes neither languageIndex nor
                    // language, and the OK button sees the earlier value.
                    if (idx2 == 2) {
                        // From position 2 on, each position maps to one language code and sets
                        // languageIndex to that same position. Positions 2 to 8 are English,
                        // Korean, Japanese, Italian, German, French and Chinese.
                        this.settings.language = "en";
                        this.settings.languageIndex = idx2;
                    } else if (idx2 == 3) {
                        // Example: tapping the fourth button (position 3) leaves languageIndex 3
                        // and language "ko"; if "rl" still holds 0, OK then asks for confirmation.
                        this.settings.language = "ko";
                        this.settings.languageIndex = idx2;
                    } else if (idx2 == 4) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ja";
                    } else if (idx2 == 5) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "it";
                    } else if (idx2 == 6) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "de";
                    } else if (idx2 == 7) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "fr";
                    } else if (idx2 == 8) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "zh";
                    } else if (idx2 == 9) {
                        // Position 9 stores "zh-rTW", written in Android's resource-qualifier form
                        // for a language with a region, while the other entries are bare language
                        // codes.
                        this.settings.languageIndex = idx2;
                        this.settings.language = "zh-rTW";
                    } else if (idx2 == 10) {
                        // Positions 10 to 13 are Vietnamese, Thai, Indonesian and Spanish.
                        this.settings.languageIndex = idx2;
                        this.settings.language = "vi";
                    } else if (idx2 == 11) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "th";
                    } else if (idx2 == 12) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "id";
                    } else if (idx2 == 13) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "es";
                    } else if (idx2 == 14) {
                        // Positions 14 and 15 both store "pt"; only languageIndex tells them
                        // apart.
                        this.settings.languageIndex = idx2;
                        this.settings.language = "pt";
                    } else if (idx2 == 15) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "pt";
                    } else if (idx2 == 16) {
                        // Positions 16 to 18 store the codes for Lao, Khmer and Somali.
                        this.settings.languageIndex = idx2;
                        this.settings.language = "lo";
                    } else if (idx2 == 17) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "km";
                    } else if (idx2 == 18) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "so";
                    } else if (idx2 == 19) {
                        // Positions 19 to 52 are mostly Latin-script languages, among them "nb"
                        // for Norwegian Bokmål and "jv" for Javanese.
                        this.settings.languageIndex = idx2;
                        this.settings.language = "af";
                    } else if (idx2 == 20) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "az";
                    } else if (idx2 == 21) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ms";
                    } else if (idx2 == 22) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "jv";
                    } else if (idx2 == 23) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "bs";
                    } else if (idx2 == 24) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ca";
                    } else if (idx2 == 25) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "cs";
                    } else if (idx2 == 26) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "da";
                    } else if (idx2 == 27) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "et";
                    } else if (idx2 == 28) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "eu";
                    } else if (idx2 == 29) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "fy";
                    } else if (idx2 == 30) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ga";
                    } else if (idx2 == 31) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "gl";
                    } else if (idx2 == 32) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ha";
                    } else if (idx2 == 33) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "hr";
                    } else if (idx2 == 34) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "is";
                    } else if (idx2 == 35) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "sw";
                    } else if (idx2 == 36) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ht";
                    } else if (idx2 == 37) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "lv";
                    } else if (idx2 == 38) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "lt";
                    } else if (idx2 == 39) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "hu";
                    } else if (idx2 == 40) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "mg";
                    } else if (idx2 == 41) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "mt";
                    } else if (idx2 == 42) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "nl";
                    } else if (idx2 == 43) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "nb";
                    } else if (idx2 == 44) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "uz";
                    } else if (idx2 == 45) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "pl";
                    } else if (idx2 == 46) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ro";
                    } else if (idx2 == 47) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "sq";
                    } else if (idx2 == 48) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "sk";
                    } else if (idx2 == 49) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "sl";
                    } else if (idx2 == 50) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "fi";
                    } else if (idx2 == 51) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "sv";
                    } else if (idx2 == 52) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "tr";
                    } else if (idx2 == 53) {
                        this.settings.languageIndex = idx2;
                        // Position 53 stores "el", the code for Greek.
                        this.settings.language = "el";
                    } else if (idx2 == 54) {
                        // Positions 54 to 62 are mostly Cyrillic-script languages, such as "ru",
                        // "uk" and "bg".
                        this.settings.languageIndex = idx2;
                        this.settings.language = "be";
                    } else if (idx2 == 55) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "bg";
                    } else if (idx2 == 56) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ky";
                    } else if (idx2 == 57) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "kk";
                    } else if (idx2 == 58) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "mk";
                    } else if (idx2 == 59) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "mn";
                    } else if (idx2 == 60) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ru";
                    } else if (idx2 == 61) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "sr";
                    } else if (idx2 == 62) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "uk";
                    } else if (idx2 == 63) {
                        // Positions 63 and 64 store Georgian and Armenian.
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ka";
                    } else if (idx2 == 64) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "hy";
                    } else if (idx2 == 65) {
                        // Positions 65 to 69 are right-to-left languages: "he", "ur", "ar", "ps"
                        // and "fa".
                        this.settings.languageIndex = idx2;
                        this.settings.language = "he";
                    } else if (idx2 == 66) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ur";
                    } else if (idx2 == 67) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ar";
                    } else if (idx2 == 68) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ps";
                    } else if (idx2 == 69) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "fa";
                    } else if (idx2 == 70) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "am";
                    } else if (idx2 == 71) {
                        // Positions 71 to 78 are languages of South Asia, from "ne" to "ml".
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ne";
                    } else if (idx2 == 72) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "mr";
                    } else if (idx2 == 73) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "hi";
                    } else if (idx2 == 74) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "bn";
                    } else if (idx2 == 75) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "gu";
                    } else if (idx2 == 76) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "ta";
                    } else if (idx2 == 77) {
                        this.settings.languageIndex = idx2;
                        this.settings.language = "te";
                    } else {
                        // 78 is the last mapped position; any higher position, like position 1,
                        // leaves the previous choice on the activity.
                        if (idx2 == 78) {
                            this.settings.languageIndex = idx2;
                            this.settings.language = "ml";
                        }
                    }
                }
        }
    }
}
