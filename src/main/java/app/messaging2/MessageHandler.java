package app.messaging2;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Which errors a step swallows (CompletableOnErrorComplete), by kind. Kind 14 (closing the session):
 * every error, so that a failed close request still lets the sign-out go on.
 */
public final class MessageHandler implements Predicate<Throwable> {
    public final int kind;

    public MessageHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Throwable error) {
        switch (kind) {
            case 14:
                return true;
            default:
                throw new IllegalStateException("MessageHandler kind " + kind);
        }
    }
}
