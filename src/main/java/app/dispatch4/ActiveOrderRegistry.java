package app.dispatch4;

import io.reactivex.rxjava3.functions.Action;

/**
 * The ends of the first-sign-in step, by kind. Kind 0: the first-sign-in flag is saved; the step is
 * finished, and its progress screen (when one is shown) is closed, else the chain goes on at once.
 * Kind 1: the progress screen closed; a finished step lets the chain go on.
 */
public final class ActiveOrderRegistry implements Action {
    public final FirstSignInCompletedStep step;
    public final int kind;

    public ActiveOrderRegistry(FirstSignInCompletedStep step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        FirstSignInCompletedStep step = this.step;
        if (kind == 0) {
            step.finished = true;
            if (step.signInFlow != null && !step.signInFlow.closed) {
                step.signInFlow.close();
                return;
            }
            step.enable();
            return;
        }
        if (step.finished) {
            step.enable();
        }
    }
}
