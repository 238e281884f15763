package app.money;

import app.api.UnitSystem;

import java.util.Locale;

/**
 * Writes a distance given in metres in the driver's unit system: kilometres, or miles for
 * IMPERIAL, with one decimal ("1.2 km"). unit is the unit's short name, which per-unit prices
 * append ("2.50/km").
 */
public final class MeasureFormatter {
    public final UnitSystem units;
    public final String unit;

    public MeasureFormatter(UnitSystem units) {
        this.units = units == null ? UnitSystem.METRIC : units;
        this.unit = this.units == UnitSystem.IMPERIAL ? "mi" : "km";
    }

    public String format(long metres) {
        double value = units == UnitSystem.IMPERIAL ? metres / 1609.344 : metres / 1000.0;
        return String.format(Locale.getDefault(), "%.1f %s", value, unit);
    }
}
