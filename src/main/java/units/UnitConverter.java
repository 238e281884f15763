package units;

import app.api.UnitSystem;

/** Turns a distance given in the driver's unit (km for METRIC, miles for IMPERIAL) into metres. */
public final class UnitConverter {
    private UnitConverter() {}

    public static double convert(double distance, UnitSystem unit) {
        return distance * (unit == UnitSystem.IMPERIAL ? 1609.344 : 1000.0);
    }
}
