package app.money;

import app.api.Money;
import app.api.UnitSystem;
import app.localization.LocalizedText;

/**
 * Formats amounts for the driver's lists in the driver's unit system and language; format gives a
 * Formatted whose text is ready to show (empty for no amount).
 */
public final class UnitFormatter {
    public final UnitSystem unitSystem;
    public final LocalizedText strings;
    public final PriceFormatter priceFormatter;
    public final MoneyFormatter moneyFormatter;

    public UnitFormatter(UnitSystem unitSystem, LocalizedText strings, PriceFormatter priceFormatter) {
        this.unitSystem = unitSystem;
        this.strings = strings;
        this.priceFormatter = priceFormatter;
        this.moneyFormatter = new MoneyFormatter(priceFormatter);
    }

    public Formatted format(Money money) {
        return new Formatted(money == null ? "" : moneyFormatter.format(money));
    }

    /** A formatted value. */
    public static final class Formatted {
        public final String text;

        public Formatted(String text) {
            this.text = text;
        }

        public String text() {
            return text;
        }
    }
}
