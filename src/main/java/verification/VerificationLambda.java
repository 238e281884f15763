package verification;

import java.util.function.Consumer;

/**
 * What a phone verifier reports back to its model, by kind: 4 the verifier's state
 * (api.VerificationState) becomes the model's state.
 */
public final class VerificationLambda implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public VerificationLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object state) {
        if (kind != 4) {
            throw new IllegalArgumentException("VerificationLambda kind " + kind);
        }
        ((PhoneVerificationModel) target).state = (api.VerificationState) state;
    }
}
