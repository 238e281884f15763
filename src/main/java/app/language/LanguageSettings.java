package app.language;

import app.money.AppLocale;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The language settings by lower-case language code, one for each language the platform has
 * locale data for; DEFAULT (the device's language) is for codes it lacks. Keys are the
 * platform's codes, so old ones such as "iw"/"in" may stand for "he"/"id".
 */
public final class LanguageSettings {
    public static final Map<String, LanguageSetting> BY_LANGUAGE;
    public static final LanguageSetting DEFAULT = new LanguageSetting(AppLocale.DEFAULT.language);

    static {
        Map<String, LanguageSetting> map = new HashMap<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            String language = locale.getLanguage();
            if (!language.isEmpty()) map.computeIfAbsent(language, LanguageSetting::new);
        }
        BY_LANGUAGE = Collections.unmodifiableMap(map);
    }

    private LanguageSettings() {
    }
}
