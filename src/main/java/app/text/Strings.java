package app.text;

/** Message text helper: the prefix followed by the value, such as "generation = 3". */
public final class Strings {
    private Strings() {
    }

    public static String append(Object value, String prefix) {
        return prefix + value;
    }
}
