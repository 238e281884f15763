package app.config;

/** Reads typed values from remote config texts; a missing or unparsable text gives the default. */
public final class ConfigReader {
    private ConfigReader() {}

    /** Only "true" or "false", case ignored, count; anything else gives the default. */
    public static boolean getBoolean(String value, boolean defaultValue) {
        if ("true".equalsIgnoreCase(value)) return true;
        if ("false".equalsIgnoreCase(value)) return false;
        return defaultValue;
    }

    public static int getInt(int defaultValue, String value) {
        if (value == null) return defaultValue;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseIntOrDefault(int defaultValue, String value) { return getInt(defaultValue, value); }

    /** A TCP port 1..65535, or null when the text holds none. */
    public static Integer parsePort(String value) {
        int port = getInt(-1, value);
        return port >= 1 && port <= 65535 ? port : null;
    }
}
