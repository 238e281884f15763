package app.messaging2;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a closed screen (as the router gives it) into what its caller waits for, by kind. Kind 1
 * (the recipient search's transfer screen, SendMoneyPresenter): whether it sent the money (its
 * sent), so the search screen closes too.
 */
public final class ResultUnwrapper implements Function<Object, Object> {
    public final int kind;

    public ResultUnwrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        switch (kind) {
            case 1:
                return Boolean.valueOf(((app.driver.SendMoneyPresenter) result).sent);
            default:
                throw new IllegalStateException("ResultUnwrapper kind " + kind);
        }
    }
}
