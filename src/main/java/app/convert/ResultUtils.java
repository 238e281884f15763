package app.convert;

import app.api.Money;
import app.messages.ApiMoney;

/** Converts the app's Money into its API twin ApiMoney, field for field (null money throws). */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static ApiMoney toApiMoney(Money money) {
        ApiMoney result = new ApiMoney(money.amount, money.currency);
        result.formattedName = money.formattedName;
        return result;
    }
}
