package app.dispatch4;

import app.signin.VerificationFlowCallback;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a stage of a code check to the next, by kind. Kind 0: the loaded data is kept together with
 * the code ([loaded, code]). Kind 1: the check itself, the controller's verify of that pair (loading
 * while it runs).
 */
public final class SenderCodeStep implements Function<Object, Object> {
    public final VerificationFlowCallback sender;
    public final String code;
    public final int kind;

    public SenderCodeStep(VerificationFlowCallback sender, String code, int kind) {
        this.sender = sender;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            return new Object[]{value, code};
        }
        CodeVerificationController controller = (CodeVerificationController) sender.owner;
        Object[] pair = (Object[]) value;
        controller.loading = true;
        controller.refreshState();
        Maybe<Object> check = controller.verify(pair[0], (String) pair[1]);
        return check;
    }
}
