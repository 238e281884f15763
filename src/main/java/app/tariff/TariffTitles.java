package app.tariff;

import android.content.Context;
import app.messages.TariffType;
import app.messages.VehicleType;
import app.reasons.ReasonFormatter;

/**
 * The title of an offer's tariff: its own name when it has one, else the tariff as the trip details
 * describe it (ReasonFormatter: a vehicle type, a bare code, has no name to show, so the tariff type's
 * stands, in the words of the app's resources); null when none is known.
 */
public final class TariffTitles {
    private TariffTitles() {
    }

    public static String title(VehicleType vehicleType, TariffType tariffType, String name, Context context) {
        if (name != null && !name.trim().isEmpty()) {
            return name;
        }
        return ReasonFormatter.describe(vehicleType, tariffType, null, context);
    }
}
