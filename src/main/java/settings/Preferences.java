package settings;

/**
 * How addresses are written where the driver works: addressOrder "2" writes the street before
 * the number (premise, number, street reversed), anything else the other way; formatPrimary writes
 * the premise.
 */
public final class Preferences {
    public final String order;

    public Preferences(String order) {
        this.order = order;
    }

    public String addressOrder() {
        return order != null ? order : "1";
    }

    /** The premise as shown: its words with their first letters capitalized. */
    public String formatPrimary(String premise) {
        if (premise == null || premise.isEmpty()) {
            return premise;
        }
        StringBuilder out = new StringBuilder(premise.length());
        boolean start = true;
        for (int i = 0; i < premise.length(); i++) {
            char c = premise.charAt(i);
            out.append(start ? Character.toUpperCase(c) : c);
            start = Character.isWhitespace(c);
        }
        return out.toString();
    }
}
