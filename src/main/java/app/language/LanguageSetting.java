package app.language;

import java.util.Locale;

/** One language the app can format and show text in, as a language-only platform locale. */
public final class LanguageSetting {
    public final Locale locale;

    public LanguageSetting(String language) {
        this.locale = new Locale(language);
    }
}
