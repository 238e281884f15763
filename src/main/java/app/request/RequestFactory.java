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

    public DurationFormatter durations() { return DurationFormatter.formatter; }

    /** A new, empty queue for a presenter's dialogs. */
    public DialogQueue createRequest() { return new DialogQueue(); }
}
