package app.messaging2;

import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;

/**
 * Maps a server answer on, by kind. Kind 4 (the Stripe Connect link of the payment setup): the link
 * held in the Optional; an answer without a link fails the request (NoSuchElementException), which the
 * caller's error step reports.
 */
public final class ResponseMapper implements Function<Object, Object> {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        switch (kind) {
            case 4:
                return ((Optional<?>) answer).orElseThrow();
            default:
                throw new IllegalStateException("ResponseMapper kind " + kind);
        }
    }
}
