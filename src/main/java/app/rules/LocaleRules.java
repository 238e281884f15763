package app.rules;

/** Formatting rules of one locale, found by tag or language; DefaultLocaleRules is the fallback. */
public interface LocaleRules {
}
