package session;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Checks an input with the session: validate (a suspend method, ValidateContinuation resumes it) hands
 * the input to check and answers its Boolean verdict. A check that fails answers the failure.
 */
public final class ValidationHandler {
    public final Function<Object, Single<Boolean>> check;

    public ValidationHandler(Function<Object, Single<Boolean>> check) {
        this.check = check;
    }

    public Object validate(Object input, Continuation<?> completion) {
        ValidateContinuation frame;
        if (completion instanceof ValidateContinuation && (((ValidateContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (ValidateContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ValidateContinuation(this, (ContinuationImpl) completion);
        }
        if (frame.state == 1) {
            ResultKt.throwOnFailure(frame.input);
            return frame.input;
        }
        Single<Boolean> verdict;
        try {
            verdict = check.apply(input);
        } catch (Throwable error) {
            verdict = Single.error(error);
        }
        frame.state = 1;
        return SuspendAwait.await(verdict, frame);
    }
}
