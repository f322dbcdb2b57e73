package app.locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language chosen in Settings (preference "kl" of "d_qr2021", e.g. "ko" or
 * "zh-rTW") to a context. An empty or missing value keeps the system language.
 */
public final class LocaleWrapper {
    private LocaleWrapper() {}

    public static Context wrap(Context context) {
        String code = context.getSharedPreferences("d_qr2021", Context.MODE_PRIVATE).getString("kl", "");
        Locale locale = toLocale(code);
        if (locale == null) {
            return context;
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /**
     * "ko" -> ko, "zh-rTW" / "zh-TW" / "pt_BR" -> language plus region; blank -> null.
     */
    public static Locale toLocale(String code) {
        if (code == null || code.trim().isEmpty()) {
            return null;
        }
        String[] parts = code.trim().split("[-_]", 2);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        String region = parts[1];
        if (region.length() == 3 && (region.charAt(0) == 'r' || region.charAt(0) == 'R')) {
            region = region.substring(1);
        }
        return new Locale(parts[0], region.toUpperCase(Locale.ROOT));
    }
}
