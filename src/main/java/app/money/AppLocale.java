package app.money;

import java.util.Locale;
import java.util.Objects;

/**
 * A language with an optional country, as the app formats for it. Used as a cache key, so equal
 * codes give equal locales. tag() is "language" or "language-COUNTRY".
 */
public final class AppLocale {
    public static final AppLocale DEFAULT = of(Locale.getDefault());

    public final String language;
    public final String country;

    public AppLocale(String language, String country) {
        this.language = language;
        this.country = country == null || country.isEmpty() ? null : country;
    }

    public static AppLocale of(Locale locale) {
        return new AppLocale(locale.getLanguage(), locale.getCountry());
    }

    public boolean hasCountry() {
        return country != null;
    }

    public String tag() {
        return hasCountry() ? language + "-" + country : language;
    }

    public Locale toLocale() {
        return hasCountry() ? new Locale(language, country) : new Locale(language);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppLocale)) return false;
        AppLocale other = (AppLocale) o;
        return Objects.equals(language, other.language) && Objects.equals(country, other.country);
    }

    @Override
    public int hashCode() {
        return Objects.hash(language, country);
    }

    @Override
    public String toString() {
        return tag();
    }
}
