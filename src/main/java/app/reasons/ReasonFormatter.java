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
            out.append(part instanceof Enum ? word((Enum) part, strings) : String.valueOf(part));
        }
        return out.length() == 0 ? null : out.toString();
    }

    /**
     * An enum part's word: with the app's context as strings, the string resource named after its type and name
     * (TariffType.PRECISE is tariff_type_precise); else, or with no such string, its name in lower case.
     */
    static String word(Enum part, Object strings) {
        if (strings instanceof android.content.Context) {
            android.content.Context context = (android.content.Context) strings;
            String type = part.getDeclaringClass().getSimpleName().replaceAll("([a-z])([A-Z])", "$1_$2");
            int id = context.getResources().getIdentifier((type + "_" + part.name()).toLowerCase(java.util.Locale.ROOT), "string", context.getPackageName());
            if (id != 0) {
                return context.getString(id);
            }
        }
        return part.name().replace('_', ' ').toLowerCase(java.util.Locale.ROOT);
    }
}
