package app.tariff;

import app.localization.LocalizedText;
import app.messages.TariffType;
import app.messages.VehicleType;

/**
 * The title of an offer's tariff: its own name when it has one, else the vehicle type's name, else
 * the tariff type's; null when none is known. The labels are taken for callers that localize the
 * fallbacks.
 */
public final class TariffTitles {
    private TariffTitles() {
    }

    public static String title(VehicleType vehicleType, TariffType tariffType, String name, LocalizedText labels) {
        if (name != null && !name.trim().isEmpty()) {
            return name;
        }
        if (vehicleType != null) {
            return vehicleType.toString();
        }
        return tariffType != null ? tariffType.toString() : null;
    }
}
