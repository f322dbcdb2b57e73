/*
 * Shows a full-screen settings screen backed by a private SharedPreferences file. onCreate loads
 * six boolean flags into switches and shows labels for the stored search-engine index and language
 * index. It also stores the device language code on the first run. Every switch gets a
 * CompoundCheckListener and every row a SettingsClickListener, each built with this activity and
 * an integer index. The fields are public, so those listener objects can reach prefs, the switches
 * and the text views through the activity. saveBoolean writes one flag with apply(), and
 * onUserAction gives a 10 ms vibration.
 */
package altelix.app.tools.qrcodereader;

import app.listeners.SettingsClickListener;
import app.listeners.CompoundCheckListener;
import app.listeners.BaseActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.Switch;
import android.widget.TextView;

import java.util.Locale;

/**
 * The activity is passed to every listener it creates, so its public fields are the state those
 * listeners share with it.
 */
public class SettingsActivity extends BaseActivity {

    /**
     * Assigned in onCreate, so it is null until onCreate has run.
     */
    public SharedPreferences prefs;
    /**
     * One switch per stored flag, in the order b, v, c, f, l, s. The indexes 0 to 5 given to their
     * check listeners follow the same order.
     */
    public Switch switchB, switchV, switchC, switchF, switchL, switchS;
    public TextView searchEngineText;
    public Dialog dialog = null;
    public static final int DEFAULT_INDEX = 0;
    public int languageIndex = DEFAULT_INDEX;
    public String language = "";

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so this
     * returns without waiting. A later read on the same preferences object already sees the new
     * value.
     */
    public static void saveBoolean(SharedPreferences prefs, String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Any exception is swallowed, so a tap never crashes the screen. This covers a null vibrator
     * service, which causes a NullPointerException on the call, and a missing vibrate permission,
     * which causes a SecurityException.
     */
    public final void onUserAction() {
        try {
            Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(10);
        }
        catch (Exception e) {}
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        // Flags and mask are both FLAG_FULLSCREEN, so only that window bit changes and the status
        // bar is hidden.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This file name and mode match WifiActivity, so both screens read the
        // same key set.
        prefs = getSharedPreferences("d_qr2021", Context.MODE_PRIVATE);

        // The lookups must follow setContentView. Before the layout is inflated, or for an id not
        // in it, findViewById returns null and the setChecked calls below would throw.
        switchB = findViewById(R.id.switch_b);
        switchV = findViewById(R.id.switch_v);
        switchC = findViewById(R.id.switch_c);
        switchF = findViewById(R.id.switch_f);
        switchL = findViewById(R.id.switch_l);
        switchS = findViewById(R.id.switch_s);
        searchEngineText = findViewById(R.id.search_engine_text);

        // These defaults apply only when a key was never written: v and l start on, while b, c, f
        // and s start off.
        switchB.setChecked(prefs.getBoolean("b", false));
        switchV.setChecked(prefs.getBoolean("v", true));
        switchC.setChecked(prefs.getBoolean("c", false));
        switchF.setChecked(prefs.getBoolean("f", false));
        switchL.setChecked(prefs.getBoolean("l", true));
        switchS.setChecked(prefs.getBoolean("s", false));

        // The resources' current configuration locale supplies the language code stored below on
        // first start.
        Locale t = getResources().getConfiguration().locale;

        t.getDisplayCountry();
        t.getCountry();
        t.getLanguage();
        String bl = prefs.getString("bl", "");
        // An empty or missing "bl" means no language was stored yet. The device language code is
        // saved once and later starts skip this. commit() writes synchronously, unlike
        // saveBoolean().
        if(bl == null || bl.equals("")) {
            // Remember the device language on first start
            String language = t.getLanguage();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("bl", language);
            editor.commit();
        }

        // Index 0 is also the default when no engine was chosen. Values 0 to 7 each map to one
        // fixed name, for example 3 shows the fourth name. Any other value matches no branch, and
        // the label keeps the text set by the layout.
        int engine = prefs.getInt("se", 0);

        if(engine == 0)
            searchEngineText.setText("Google");
        else if(engine == 1)
            searchEngineText.setText("Bing");
        else if(engine == 2)
            searchEngineText.setText("Daum");
        else if(engine == 3)
            searchEngineText.setText("DuckDuckGo");
        else if(engine == 4)
            searchEngineText.setText("Ecosia");
        else if(engine == 5)
            searchEngineText.setText("Naver");
        else if(engine == 6)
            searchEngineText.setText("Yahoo");
        else if(engine == 7)
            searchEngineText.setText("Yandex");

        // Index 0, also the default, shows the localized system-language string. Indexes 2 to 78
        // show each language's name in that language, for example 4 shows the Japanese name. Index
        // 1, negative values and values above 78 fall through every branch and leave the layout's
        // text.
        int lang = prefs.getInt("rl", 0);

        TextView langText = findViewById(R.id.lang_text);

        if(lang == 0)
            langText.setText(getResources().getString(R.string.system_language));
        else if(lang == 2)
            langText.setText("English(US)");
        else if(lang == 3)
            langText.setText("한국어");
        else if(lang == 4)
            langText.setText("日本語");
        else if(lang == 5)
            langText.setText("Italiano");

        else if(lang == 6)
            langText.setText("Deutsch");
        else if(lang == 7)
            langText.setText("Français");
        else if(lang == 8)
            langText.setText("中文 (简体)");
        else if(lang == 9)
            langText.setText("中文 (繁體)");
        else if(lang == 10)
            langText.setText("Tiếng Việt");

        else if(lang == 11)
            langText.setText("ภาษาไทย");
        else if(lang == 12)
            langText.setText("Bahasa Indonesia");
        else if(lang == 13)
            langText.setText("Español");
        else if(lang == 14)
            langText.setText("Português (Brasil)");
        else if(lang == 15)
            langText.setText("Português (Portugal)");

        else if(lang == 16)
            langText.setText("ພາສາລາວ");
        else if(lang == 17)
            langText.setText("ភាសាខ្មែរ");
        else if(lang == 18)
            langText.setText("Af-Soomaali");
        else if(lang == 19)
            langText.setText("Afrikaans");
        else if(lang == 20)
            langText.setText("Azərbaycan dili");

        else if(lang == 21)
            langText.setText("Bahasa Melayu");
        else if(lang == 22)
            langText.setText("Basa Jawa");
        else if(lang == 23)
            langText.setText("Bosanski");
        else if(lang == 24)
            langText.setText("Català");
        else if(lang == 25)
            langText.setText("Čeština");

        else if(lang == 26)
            langText.setText("Dansk");
        else if(lang == 27)
            langText.setText("Eesti");
        else if(lang == 28)
            langText.setText("Euskara");
        else if(lang == 29)
            langText.setText("Frysk");
        else if(lang == 30)
            langText.setText("Gaeilge");

        else if(lang == 31)
            langText.setText("Galego");
        else if(lang == 32)
            langText.setText("Hausa");
        else if(lang == 33)
            langText.setText("Hrvatski");
        else if(lang == 34)
            langText.setText("Íslenska");
        else if(lang == 35)
            langText.setText("Kiswahili");

        else if(lang == 36)
            langText.setText("Kreyòl Ayisyen");
        else if(lang == 37)
            langText.setText("Latviešu");
        else if(lang == 38)
            langText.setText("Lietuvių");
        else if(lang == 39)
            langText.setText("Magyar");
        else if(lang == 40)
            langText.setText("Malagasy");

        else if(lang == 41)
            langText.setText("Malti");
        else if(lang == 42)
            langText.setText("Nederlands");
        else if(lang == 43)
            langText.setText("Norsk (bokmål)");
        else if(lang == 44)
            langText.setText("O'zbek");
        else if(lang == 45)
            langText.setText("Polski");

        else if(lang == 46)
            langText.setText("Română");
        else if(lang == 47)
            langText.setText("Shqip");
        else if(lang == 48)
            langText.setText("Slovenčina");
        else if(lang == 49)
            langText.setText("Slovenščina");
        else if(lang == 50)
            langText.setText("Suomi");

        else if(lang == 51)
            langText.setText("Svenska");
        else if(lang == 52)
            langText.setText("Türkçe");
        else if(lang == 53)
            langText.setText("Ελληνικά");
        else if(lang == 54)
            langText.setText("Беларуская");
        else if(lang == 55)
            langText.setText("Български");

        else if(lang == 56)
            langText.setText("кыргызча");
        else if(lang == 57)
            langText.setText("Қазақша");
        else if(lang == 58)
            langText.setText("Македонски");
        else if(lang == 59)
            langText.setText("Монгол");
        else if(lang == 60)
            langText.setText("Русский");

        else if(lang == 61)
            langText.setText("Српски");
        else if(lang == 62)
            langText.setText("Українська");
        else if(lang == 63)
            langText.setText("ქართული");
        else if(lang == 64)
            langText.setText("Հայերեն");
        else if(lang == 65)
            langText.setText("\u200f\u05e2\u05d1\u05e8\u05d9\u05ea\u200f");

        else if(lang == 66)
            langText.setText("\u200f\u0627\u0631\u062f\u0648\u200f");
        else if(lang == 67)
            langText.setText("\u200f\u0627\u0644\u0639\u0631\u0628\u064a\u0629\u200f");
        else if(lang == 68)
            langText.setText("\u200f\u067e\u069a\u062a\u0648\u200f");
        else if(lang == 69)
            langText.setText("\u200f\u0641\u0627\u0631\u0633\u06cc\u200f");
        else if(lang == 70)
            langText.setText("አማርኛ");

        else if(lang == 71)
            langText.setText("नेपाली");
        else if(lang == 72)
            langText.setText("मराठी");
        else if(lang == 73)
            langText.setText("हिन्दी");
        else if(lang == 74)
            langText.setText("বাংলা");
        else if(lang == 75)
            langText.setText("ગુજરાતી");

        else if(lang == 76)
            langText.setText("தமிழ்");
        else if(lang == 77)
            langText.setText("తెలుగు");
        else if(lang == 78)
            langText.setText("മലയാളം");

        // The listeners are attached only after the switches were set from prefs. Because of that,
        // the setChecked calls above cannot fire a CompoundCheckListener and write the loaded
        // values back.
        switchB.setOnCheckedChangeListener(new CompoundCheckListener(this, 0));
        switchV.setOnCheckedChangeListener(new CompoundCheckListener(this, 1));
        switchC.setOnCheckedChangeListener(new CompoundCheckListener(this, 2));
        switchF.setOnCheckedChangeListener(new CompoundCheckListener(this, 3));
        switchL.setOnCheckedChangeListener(new CompoundCheckListener(this, 4));
        switchS.setOnCheckedChangeListener(new CompoundCheckListener(this, 5));

        // 8 is the back button, 9 the search-engine row and 10 the language row. The six rows
        // below reuse indexes 0 to 5, in the same order as the six switches' check listeners.
        findViewById(R.id.btn_back).setOnClickListener(new SettingsClickListener(this, 8));
        findViewById(R.id.search_engine_layout).setOnClickListener(new SettingsClickListener(this, 9));
        findViewById(R.id.lang_layout).setOnClickListener(new SettingsClickListener(this, 10));
        findViewById(R.id.bold_layout).setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.vibration_layout).setOnClickListener(new SettingsClickListener(this, 1));
        findViewById(R.id.note_layout).setOnClickListener(new SettingsClickListener(this, 2));
        findViewById(R.id.feed_layout).setOnClickListener(new SettingsClickListener(this, 3));
        findViewById(R.id.firm_layout).setOnClickListener(new SettingsClickListener(this, 4));
        findViewById(R.id.clip_layout).setOnClickListener(new SettingsClickListener(this, 5));
    }
}
