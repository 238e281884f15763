package util;

import app.api.Money;
import java.math.BigDecimal;

/**
 * An amount of money as the payment gateways take it: the minor units (Money.amount) as a decimal
 * in major units: amounts are held in hundredths whatever the currency (as app.money.MoneyFormatter
 * reads them), so 12345 gives 123.45. Null when there is no amount.
 */
public final class MoneyUtils {
    private MoneyUtils() {
    }

    public static BigDecimal toAmount(Money money) {
        if (money == null || money.amount == null) {
            return null;
        }
        return BigDecimal.valueOf(money.amount, 2);
    }
}
