package app.mapping;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Steps after a confirmation, by kind: 17 maps the closed screen the router gives (the account
 * deletion's code page, VerificationCodePresenter) to whether it confirmed: its verified, set only
 * when the code was typed back (EXIT leaves it false); 23 keeps only the confirmations. A
 * kind given to the other method throws.
 */
public final class SwitchFunction implements Function<Object, Object>, Predicate<Object> {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        if (kind != 17) {
            throw new IllegalStateException("No confirmation mapping of kind " + kind);
        }
        return Boolean.valueOf(((app.support.VerificationCodePresenter) answer).verified);
    }

    @Override
    public boolean test(Object confirmed) {
        if (kind != 23) {
            throw new IllegalStateException("No confirmation test of kind " + kind);
        }
        return Boolean.TRUE.equals(confirmed);
    }
}
