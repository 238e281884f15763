package app.lookup;

import app.rules.LocaleRules;

import java.util.Locale;

/**
 * Finds a locale's rules by tag ("pt-BR", "pt_BR" or "pt"): only a tag the platform holds locale
 * data for exactly gives rules, anything else null, so the caller can retry with the bare language
 * and then fall back.
 */
public final class LocaleRulesLookup {
    private LocaleRulesLookup() {
    }

    public static LocaleRules find(String tag) {
        if (tag == null || tag.isEmpty()) return null;
        Locale wanted = Locale.forLanguageTag(tag.replace('_', '-'));
        for (Locale available : Locale.getAvailableLocales()) {
            if (available.getLanguage().equalsIgnoreCase(wanted.getLanguage())
                    && available.getCountry().equalsIgnoreCase(wanted.getCountry())
                    && available.getVariant().isEmpty() && available.getScript().isEmpty()) {
                return () -> available;
            }
        }
        return null;
    }
}
