package app.functions;

import app.messages.WalletSetupResult;
import app.messages.WayPlace;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * A step of the wallet top-up streams, picked by kind: 6 takes the server's answer to the recipient
 * request (a WalletSetupResult) and hands on the id of the recipient it found as a Maybe, empty when
 * the answer tells of a failure or names none (the top-up then goes no further); 7 takes the state of
 * the payment order of a payment order update (WayPlace), as the top-up screen decides on it. Any
 * other kind throws.
 */
public final class Filter implements Function<Object, Object> {
    public final int kind;

    public Filter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 6: {
                WalletSetupResult answer = (WalletSetupResult) value;
                return answer.success ? Maybe.fromOptional(java.util.Optional.ofNullable(answer.recipientId)) : Maybe.empty();
            }
            case 7:
                return new app.payment2.CardFormState(((WayPlace) value).placeId);
            default:
                throw new IllegalArgumentException("Filter kind " + kind);
        }
    }
}
