package app.dispatch4;

import app.core.util.BaseHandler;
import app.signin.VerificationFlowCallback;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.MaybeTransformer;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stages of a code check of a CodeVerificationController's sender, by kind. Kind 0 (transformer):
 * the data loaded before the check runs off the main thread and comes back on it. Kind 1 (on
 * subscribe): the sender shows it is sending. Kind 2 (on success): the check is done, so loading
 * ends. Kind 3 (on success): the view is told the new state.
 */
public final class SenderStep implements MaybeTransformer<Object, Object>, Consumer<Object> {
    public final VerificationFlowCallback sender;
    public final int kind;

    public SenderStep(VerificationFlowCallback sender, int kind) {
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Maybe<Object> upstream) {
        return BaseHandler.applySchedulers(upstream);
    }

    @Override
    public void accept(Object value) {
        CodeVerificationController controller = (CodeVerificationController) sender.owner;
        switch (kind) {
            case 1:
                sender.onResult(true);
                return;
            case 2:
                controller.loading = false;
                return;
            default:
                controller.refreshState();
                return;
        }
    }
}
