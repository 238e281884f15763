package app.rules;

import java.util.Locale;

/**
 * Formatting rules of one locale, found by tag or language (LocaleRulesLookup); DefaultLocaleRules
 * is the fallback. The rules are the platform's locale data (java.text, java.util) for locale().
 */
public interface LocaleRules {
    Locale locale();
}
