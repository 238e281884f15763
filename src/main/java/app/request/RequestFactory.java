package app.request;

import app.messages.ConfigValue;
import app.money.AppLocale;
import app.money.DateFormats;
import app.money.DurationFormatter;
import app.money.LocaleFormatsSupplier;
import app.money.MoneyFormatter;
import app.money.PriceFormatter;
import app.rules.LocaleRules;
import app.signin.DialogQueue;
import app.util.CollectionUtils;

/**
 * The session's formatting services for the driver's locale (locale, and timeMode for the clock
 * style; 0 keeps the locale's). Each service is made on first use by LocaleFormatsSupplier and
 * kept, so set locale and timeMode before the first call. profile is the driver profile last
 * received; settings is the price formatter, filled by whoever first asks for it.
 */
public final class RequestFactory {
    public AppLocale locale;
    public int timeMode;
    public ConfigValue profile;
    public PriceFormatter settings;
    private LocaleRules localeRules;
    private DateFormats dates;
    private MoneyFormatter money;

    public LocaleRules localeRules() {
        return localeRules = CollectionUtils.getOrCreate(localeRules, () -> (LocaleRules) new LocaleFormatsSupplier(this, 0).get());
    }

    /** The session as result builders read it: these formats and the driver profile last received. */
    public app.session.RequestSession session() {
        return new app.session.RequestSession(this, profile);
    }

    public PriceFormatter priceFormatter() {
        return settings = CollectionUtils.getOrCreate(settings, () -> (PriceFormatter) new LocaleFormatsSupplier(this, 1).get());
    }

    public DateFormats dates() {
        return dates = CollectionUtils.getOrCreate(dates, () -> (DateFormats) new LocaleFormatsSupplier(this, 2).get());
    }

    public MoneyFormatter money() {
        return money = CollectionUtils.getOrCreate(money, () -> (MoneyFormatter) new LocaleFormatsSupplier(this, 3).get());
    }

    public MoneyFormatter moneyFormatter() { return money(); }

    public MoneyFormatter getMoneyFormatter() { return money(); }

    /** The screens' shared button and dialog texts in the driver's language. */
    public app.res.AppResources getConfig() { return new app.res.AppResources(strings()); }

    /** The screens' time format (the locale's short time). */
    public app.money.MoneyFormat getMoneyFormat() { return new app.money.MoneyFormat(dates().shortTime); }

    public DurationFormatter durations() { return DurationFormatter.formatter; }

    /** The date formats with dateTimeFormat set (the medium date and time), as FormattedTimeSupplier reads them. */
    public DateFormats formats() {
        DateFormats formats = dates();
        if (formats.dateTimeFormat == null) formats.dateTimeFormat = formats.mediumDateTime;
        return formats;
    }

    /** A new, empty queue for a presenter's dialogs. */
    public DialogQueue createRequest() { return new DialogQueue(); }

    // What the offer bubble asks for (bubble.IndexedSupplier).

    /** Languages of LocalizedStrings' locale indices, in index order; any other language gets its default (English) texts. */
    private static final java.util.List<String> TEXT_LANGUAGES = java.util.Arrays.asList(
            "ms", "mn", "nb", "fa", "pl", "pt", "pt-BR", "ro", "ru", "sr", "si", "sk", "so", "es", "sv", "th", "tr", "uk", "ur");

    /** The user-facing texts in the driver's language: by full tag first (pt-BR), then by language. */
    public app.localization.LocalizedText strings() {
        AppLocale appLocale = locale != null ? locale : AppLocale.DEFAULT;
        int index = appLocale.hasCountry() ? TEXT_LANGUAGES.indexOf(appLocale.tag()) : -1;
        if (index < 0) {
            index = TEXT_LANGUAGES.indexOf(appLocale.language);
        }
        return new app.localization.LocalizedStrings(index);
    }

    public app.localization.LocalizedText labels() { return strings(); }

    /** The document editor's texts. */
    public app.strings.AppResources resources() { return new app.strings.AppResources() { }; }

    public app.localization.LocalizedText localizedText() { return strings(); }

    public app.localization.LocalizedText texts() { return strings(); }

    /** strings() under the name the screens call it by (strings.get()). */
    public app.localization.LocalizedText get() { return strings(); }

    public app.money.NumberFormatter numberFormatter() { return new app.money.NumberFormatter(dates().shortTime); }

    /** Formats surge multipliers and other plain numbers. */
    public PriceFormatter distanceFormatter() { return priceFormatter(); }

    public app.money.DateFormatter dateFormatter() { return new app.money.DateFormatter(java.util.TimeZone.getDefault()); }

    public app.payments.PaymentMethodMapper paymentMethodMapper() { return new app.payments.PaymentMethodMapper(strings()); }

    /** CLDR plural rules; no table maps locales to the rule sets, so this is the default set. */
    public plural.PluralRules getPluralRules() { return new plural.PluralRules(-1); }

    /** Distances in the given unit system; null means the driver's profile's (else metric). */
    public app.money.MeasureFormatter measureFormatter(app.api.UnitSystem units) {
        return new app.money.MeasureFormatter(units != null ? units : profile != null ? profile.units : null);
    }
}
