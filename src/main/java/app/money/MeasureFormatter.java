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

    /** The distance with its unit ("1.2 km"), or the number alone ("1.2") without it. */
    public String format(long metres, boolean withUnit) {
        String text = format(metres);
        return withUnit ? text : text.substring(0, text.length() - unit.length() - 1);
    }

    /** A distance given as a fraction of metres (the taximeter's), rounded to whole metres. */
    public String format(double metres, boolean withUnit) {
        return format(Math.round(metres), withUnit);
    }

    public String format(long metres) {
        double value = units == UnitSystem.IMPERIAL ? metres / 1609.344 : metres / 1000.0;
        return String.format(Locale.getDefault(), "%.1f %s", value, unit);
    }
}
