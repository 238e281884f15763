package app.fees;

import app.messages.OrderFee;
import app.money.MoneyFormatter;
import app.money.PriceFormatter;

/**
 * The text of an order fee: its fixed cost, its share of the trip ("12%"), or both joined with
 * " + "; empty for no fee.
 */
public final class FeeFormatting {
    private FeeFormatting() { }

    public static String format(OrderFee fee, MoneyFormatter moneyFormatter, PriceFormatter priceFormatter) {
        if (fee == null) return "";
        String fixed = fee.fixedCost == null ? null : moneyFormatter.format(fee.fixedCost);
        String percent = fee.tripPercent == null ? null : priceFormatter.formatPercent(fee.tripPercent);
        if (fixed != null && percent != null) return fixed + " + " + percent;
        if (fixed != null) return fixed;
        return percent == null ? "" : percent;
    }
}
