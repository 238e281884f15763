package analytics;

/**
 * The log channel of each log level, by the level's position (enums.EnumOrdinals: verbose, debug,
 * info, warn, error): 1 debug, 2 error, 3 warning, 4 info; any other value is verbose.
 */
public final class LogLevelMap {
    private LogLevelMap() { }

    public static final int[] cases = {5, 1, 4, 3, 2};
}
