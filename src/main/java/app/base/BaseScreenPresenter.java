package app.base;

/**
 * The trace line of a presenter's call on its view: target.method(arg, arg, ...), each argument
 * in its string form.
 */
public abstract class BaseScreenPresenter {
    public static String formatCall(String target, String method, Object... args) {
        StringBuilder line = new StringBuilder(target).append('.').append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) line.append(", ");
            line.append(args[i]);
        }
        return line.append(')').toString();
    }
}
