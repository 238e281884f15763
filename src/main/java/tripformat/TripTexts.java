package tripformat;

import app.localization.LocalizedText;
import app.money.MoneyFormatter;
import java.util.function.Function;
import trips.TripSummary;

/**
 * The rating page's payment line of a trip: the payment methods' names (labelOf gives each one's),
 * then the price when withPrice is set ("Cash, Card · 12.50"). Null when the trip has no payment.
 */
public final class TripTexts {
    private TripTexts() {
    }

    public static String paymentText(TripSummary trip, Function labelOf, LocalizedText strings, MoneyFormatter money,
            boolean withPrice) {
        if (trip.payments == null || trip.payments.isEmpty()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (Object payment : trip.payments) {
            Object label = labelOf.apply(payment);
            if (label == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(label);
        }
        if (withPrice && trip.price != null) {
            String price = money.format(trip.price);
            text.append(text.length() > 0 ? " \u00b7 " : "").append(price);
        }
        return text.length() == 0 ? null : text.toString();
    }
}
