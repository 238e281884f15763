package errors;

/**
 * An exception whose message is a pattern with "{}" placeholders filled in order from the
 * arguments, e.g. ("Got {}", x) gives "Got " + x. Placeholders beyond the arguments stay as "{}".
 */
public final class FormattedException extends RuntimeException {
    /** Read by callers only to make sure the class is loaded. */
    public static final int INITIALIZED = 1;

    public FormattedException(String pattern, Object... args) {
        super(format(pattern, args));
    }

    static String format(String pattern, Object[] args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = pattern.indexOf("{}", from);
            if (at < 0) break;
            out.append(pattern, from, at).append(arg);
            from = at + 2;
        }
        return out.append(pattern.substring(from)).toString();
    }
}
