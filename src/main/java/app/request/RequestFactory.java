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
    public AppLocale locale = AppLocale.DEFAULT;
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

    /** Whole seconds in the driver's locale (a countdown's "42"). */
    public java.text.NumberFormat secondsFormatter() {
        return java.text.NumberFormat.getIntegerInstance((locale != null ? locale : AppLocale.DEFAULT).toLocale());
    }

    /** The trip rating page's label and button formats. */
    public textformat.TextFormatter textFormatter() { return new textformat.TextFormatter(strings()); }

    /** The transaction list's month header formats in the driver's locale. */
    public formatting.DateFormatters dateFormatters() {
        return new formatting.DateFormatters((locale != null ? locale : AppLocale.DEFAULT).toLocale());
    }

    public MoneyFormatter getMoneyFormatter() { return money(); }

    /** The screens' shared button and dialog texts in the driver's language. */
    public app.res.AppResources getConfig() { return new app.res.AppResources(strings()); }

    /** The screens' time format (the locale's short time). */
    public app.money.MoneyFormat getMoneyFormat() { return new app.money.MoneyFormat(dates().shortTime); }

    public DurationFormatter durations() { return DurationFormatter.formatter; }
    /** The screen's texts (strings) under the name the code, top-up methods and company pages read them by. */
    public app.localization.LocalizedText create() { return strings(); }
    /** durations under the payment-code screen's name (its countdown). */
    public DurationFormatter getFormatter() { return durations(); }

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

    /** strings() under the name the trip screen's steps read their labels by. */
    public app.localization.LocalizedText orderStrings() { return strings(); }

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
    /** measureFormatter under the name the offer screens use. */
    public app.money.MeasureFormatter forUnits(app.api.UnitSystem units) {
        return measureFormatter(units);
    }

    public app.money.MeasureFormatter measureFormatter(app.api.UnitSystem units) {
        return new app.money.MeasureFormatter(units != null ? units : profile != null ? profile.units : null);
    }

    // What the offer, booking and ride screens read off their context (BasePresenter.context is this).

    /**
     * The screen host that offer sounds wait for (the booking screens play one only while it is set,
     * else keep it pending). No file sets it yet, so a booking sound stays pending.
     */
    public Object navigation;

    /** The currency the screens write amounts in: the driver profile's (null before one is received). */
    public app.money.CurrencyInfo currency() {
        return new app.money.CurrencyInfo(profile != null ? profile.currency : null);
    }

    /** priceFormatter under the name the ride screens use (surge factors, plain numbers). */
    public PriceFormatter prices() { return priceFormatter(); }

    /** The surge factor's format ("1.5"). */
    public PriceFormatter surge() { return priceFormatter(); }

    /** Money amounts (a per-unit cost's "1.20"). */
    public MoneyFormatter costs() { return money(); }

    /** Durations in an order's time zone; a span reads the same in every zone, so this is durations(). */
    public DurationFormatter durations(String timeZone) { return durations(); }

    /** Distances in the given unit system (null: the profile's), as the taximeter's distance label writes them. */
    public app.money.MeasureFormatter distanceFormatter(app.api.UnitSystem units) { return measureFormatter(units); }

    /** Distances in the given unit system (null: the profile's) with its unit's suffix, as the offer screens read them. */
    public app.money.AmountFormatter formatterFor(app.api.UnitSystem units) {
        return new app.money.AmountFormatter(priceFormatter(), measureFormatter(units));
    }
}
