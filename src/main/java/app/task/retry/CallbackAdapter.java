package app.task.retry;

import io.reactivex.rxjava3.core.CompletableEmitter;

/**
 * A callback picked by kind. Kind 2: completes the CompletableEmitter it holds (used for every
 * answer to a permission request). Kinds 3 (SignUpController's retry after an auth error) and 7
 * (WaitLocationStep) are constructed but their behaviour can't be told from the callers: run
 * does nothing for them.
 */
public final class CallbackAdapter implements Runnable {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((CompletableEmitter) target).onComplete();
                break;
        }
    }
}
