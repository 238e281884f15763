package errorfns;

import java.util.function.Supplier;

/**
 * The OK button of a contact form's "something went wrong" dialog, by kind: 21 the email and
 * phone form, 23 the name and surname form. Both only close the dialog: null, nothing is sent.
 */
public final class ErrorActionFactory implements Supplier<Object> {
    public final int kind;

    public ErrorActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 21 && kind != 23) {
            throw new IllegalArgumentException("ErrorActionFactory kind " + kind);
        }
        return null;
    }
}
