package app.dispatch2;

import java.util.function.Consumer;

/**
 * The answer to a permission request (whether it was granted), by kind. Kind 12 (the call
 * permission asked for once an emergency number is entered): the answer needs no follow-up, the
 * number is kept either way, so it is only taken.
 */
public final class PermissionCallback implements Consumer<Boolean> {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Boolean status) {
        switch (kind) {
            case 12:
                return;
            default:
                throw new IllegalStateException("PermissionCallback kind " + kind);
        }
    }
}
