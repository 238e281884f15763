package app.reasons;

/** Writes a tariff's kind for the trip details: its type, subtype and variant, the ones set, joined by " · ". */
public final class ReasonFormatter {
    private ReasonFormatter() {}

    public static String describe(Object type, Object subtype, Object variant, Object strings) {
        StringBuilder out = new StringBuilder();
        for (Object part : new Object[] {type, subtype, variant}) {
            if (!(part instanceof Enum) && !(part instanceof CharSequence)) {
                // A part with no name to show (none, or a vehicle type's bare code) is left out.
                continue;
            }
            if (out.length() > 0) {
                out.append(" \u00b7 ");
            }
            out.append(part instanceof Enum ? ((Enum) part).name().replace('_', ' ').toLowerCase(java.util.Locale.ROOT) : String.valueOf(part));
        }
        return out.length() == 0 ? null : out.toString();
    }
}
