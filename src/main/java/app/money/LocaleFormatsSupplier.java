/*
 * Builds one locale-dependent helper from the RequestFactory's locale, chosen by the kind fixed at
 * construction. Kind 0 gives locale rules, 1 a FormatterProvider, 2 a set of date formats, 3 a
 * MoneyFormatter, 4 a LocaleFormatting, and any other kind a LanguageSetting. Cases 1 to 4 build a
 * new object on every call, but case 1 reuses the per-locale CachingPriceFormatter from the shared
 * static cache. Cases 3 and 4 take their price formatter and rules from the factory's own methods
 * instead of building them here.
 */
package app.money;

import app.language.LanguageSetting;
import app.language.LanguageSettings;
import app.lookup.LocaleRulesLookup;
import app.provider.FormatterProvider;
import app.request.RequestFactory;
import app.rules.DefaultLocaleRules;
import app.rules.LocaleRules;
import app.strings.StringFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.function.Supplier;

public final class LocaleFormatsSupplier implements Supplier {
    /**
     * Selects the branch that get runs; values outside 0 to 4 fall through to the language
     * setting.
     */
    public final int kind;
    public final RequestFactory factory;

    public LocaleFormatsSupplier(RequestFactory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                AppLocale appLocale = factory.locale;
                // Tries the full tag first, then the bare language when the locale has a country,
                // and only then new default rules. For example, a country-specific locale with no
                // exact entry gets the rules of its language.
                LocaleRules rules = LocaleRulesLookup.find(appLocale.tag());
                if (rules == null) {
                    // Fall back to the language alone before using the default rules
                    if (appLocale.hasCountry()) {
                        rules = LocaleRulesLookup.find(appLocale.language);
                        if (rules != null) {
                            return rules;
                        }
                    }
                    rules = new DefaultLocaleRules(11);
                }
                return rules;
            }
            case 1: {
                RequestFactory requestFactory = factory;
                AppLocale appLocale = requestFactory.locale;
                AppLocale effective;
                if (appLocale != null) {
                    String language = appLocale.language;
                    // The == test only catches the same string instance; equalsIgnoreCase does the
                    // real comparison, so "AR" also matches.
                    if (language == "ar" || language.equalsIgnoreCase("ar")) {
                        String country = appLocale.country;
                        // Arabic with country ly, in any case, is formatted with
                        // AppLocale.DEFAULT; every other locale keeps its own.
                        if (country == "ly" || country != null && country.equalsIgnoreCase("ly")) {
                            effective = AppLocale.DEFAULT;
                        } else {
                            effective = requestFactory.locale;
                        }
                    } else {
                        effective = requestFactory.locale;
                    }
                } else {
                    effective = requestFactory.locale;
                }
                // computeIfAbsent makes these providers and PriceFormatter.DEFAULT share one
                // CachingPriceFormatter per locale, so its lazily built formats are reused.
                PriceFormatter formatter = (PriceFormatter) CachingPriceFormatter.cache.computeIfAbsent(effective, l -> new CachingPriceFormatter((AppLocale) l));
                return new FormatterProvider(formatter);
            }
            case 2: {
                RequestFactory requestFactory = factory;
                AppLocale appLocale = requestFactory.locale;
                int timeMode = requestFactory.timeMode;
                DateFormats formats = new DateFormats();
                boolean hasCountry = appLocale.hasCountry();
                String language = appLocale.language;
                Locale locale;
                if (hasCountry) {
                    String country = appLocale.country;
                    // Rebuilds a java.util.Locale from the language and, when there is one, the
                    // country; every format below uses it.
                    locale = new Locale(language, country);
                } else {
                    locale = new Locale(language);
                }
                // The style numbers are the DateFormat constants: 1 LONG, 2 MEDIUM, 3 SHORT.
                formats.mediumDate = DateFormat.getDateInstance(2, locale);
                DateFormat shortTime = formats.shortTime = DateFormat.getTimeInstance(3, locale);
                // A timeMode of 0 leaves the locale's time style as it is. Any other value goes to
                // DateFormats.applyTimeMode, here and after each later format that shows a time.
                if (timeMode != 0) {
                    DateFormats.applyTimeMode(shortTime, timeMode);
                }
                new SimpleDateFormat("HH:mm", locale);
                DateFormat mediumDateTime = formats.mediumDateTime = DateFormat.getDateTimeInstance(2, 2, locale);
                if (timeMode != 0) {
                    DateFormats.applyTimeMode(mediumDateTime, timeMode);
                }
                DateFormat weekdayDateTimeWithZone = formats.weekdayDateTimeWithZone = DateFormat.getDateTimeInstance(1, 3, locale);
                if (timeMode != 0) {
                    DateFormats.applyTimeMode(weekdayDateTimeWithZone, timeMode);
                }
                DateFormat withZone = formats.weekdayDateTimeWithZone;
                if (withZone instanceof SimpleDateFormat) {
                    // Adds a leading full weekday name and a trailing zone name to the long-date,
                    // short-time pattern, which is read after applyTimeMode has run. A format that
                    // is not a SimpleDateFormat is kept without them.
                    String pattern = StringFormatter.concat("EEEE ", ((SimpleDateFormat) withZone).toPattern(), " zzz");
                    formats.weekdayDateTimeWithZone = new SimpleDateFormat(pattern, locale);
                }
                DateFormat weekdayDateTime = formats.weekdayDateTime = DateFormat.getDateTimeInstance(1, 3, locale);
                if (timeMode != 0) {
                    DateFormats.applyTimeMode(weekdayDateTime, timeMode);
                }
                DateFormat withWeekday = formats.weekdayDateTime;
                if (withWeekday instanceof SimpleDateFormat) {
                    // Adds only the leading weekday name to the same long-date, short-time
                    // pattern.
                    String pattern = StringFormatter.concat("EEEE ", ((SimpleDateFormat) withWeekday).toPattern());
                    formats.weekdayDateTime = new SimpleDateFormat(pattern, locale);
                }
                DateFormat dateTimeWithoutYear = formats.dateTimeWithoutYear = DateFormat.getDateTimeInstance(2, 3, locale);
                if (timeMode != 0) {
                    DateFormats.applyTimeMode(dateTimeWithoutYear, timeMode);
                }
                DateFormat withoutYear = formats.dateTimeWithoutYear;
                if (withoutYear instanceof SimpleDateFormat) {
                    SimpleDateFormat simpleFormat = (SimpleDateFormat) withoutYear;
                    // Cuts the year out: a run of y letters, together with the separators and
                    // quoted letter literals around it, becomes a single space. For example, "MMM
                    // d, y, h:mm a" becomes "MMM d h:mm a".
                    simpleFormat.applyPattern(simpleFormat.toPattern()
                            .replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*",
                            " "));
                }
                formats.longDate = DateFormat.getDateInstance(1, locale);
                // Takes a second instance, so that editing its pattern leaves longDate as it was.
                DateFormat longDateWithoutYear = DateFormat.getDateInstance(1, locale);
                formats.longDateWithoutYear = longDateWithoutYear;
                if (longDateWithoutYear instanceof SimpleDateFormat) {
                    SimpleDateFormat simpleFormat = (SimpleDateFormat) longDateWithoutYear;
                    // Applies the same year cut with an empty replacement, so "MMMM d, y" becomes
                    // "MMMM d".
                    simpleFormat.applyPattern(simpleFormat.toPattern()
                            .replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*",
                            ""));
                }
                DateFormat mediumDateWithoutYear = DateFormat.getDateInstance(2, locale);
                formats.mediumDateWithoutYear = mediumDateWithoutYear;
                if (mediumDateWithoutYear instanceof SimpleDateFormat) {
                    SimpleDateFormat simpleFormat = (SimpleDateFormat) mediumDateWithoutYear;
                    simpleFormat.applyPattern(simpleFormat.toPattern()
                            .replaceAll("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*",
                            ""));
                }
                // Uses day/month/year order for every locale.
                formats.numericDate = new SimpleDateFormat("dd/MM/yyyy", locale);
                formats.weekday = new SimpleDateFormat("EEEE", locale);
                // LLLL is the standalone month name, as opposed to the MMMM form used inside a
                // date.
                formats.month = DateFormats.createStandaloneFormat("LLLL", locale);
                formats.monthYear = DateFormats.createStandaloneFormat("LLLL yyyy", locale);
                new SimpleDateFormat("dd/MM/yyyy HH:mm:ss ZZZ", locale);
                return formats;
            }
            case 3: {
                // Takes the formatter from the factory rather than reading the static cache here.
                PriceFormatter formatter = factory.priceFormatter();
                return new MoneyFormatter(formatter);
            }
            case 4: {
                RequestFactory requestFactory = factory;
                LocaleRules rules = requestFactory.localeRules();
                PriceFormatter formatter = requestFactory.priceFormatter();
                return new LocaleFormatting(rules, formatter);
            }
            default: {
                AppLocale appLocale = factory.locale;
                // Looks up by language only, ignoring the country; a language with no entry gets
                // LanguageSettings.DEFAULT.
                LanguageSetting setting = (LanguageSetting) LanguageSettings.BY_LANGUAGE.get(appLocale.language);
                return setting == null ? LanguageSettings.DEFAULT : setting;
            }
        }
    }
}
