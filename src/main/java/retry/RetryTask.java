package retry;

import app.flow.ScreenBinding;
import contact.ContactFormState;

/**
 * Clears the phone number's error on the phone form before its typed text is sent (kind 25). The
 * form is read when run.
 */
public final class RetryTask implements Runnable {
    public final ScreenBinding owner;
    public final int kind;

    public RetryTask(ScreenBinding owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 25) {
            throw new IllegalArgumentException("RetryTask kind " + kind);
        }
        ((ContactFormState) owner.delegate).phoneNumber.dispatch(null);
    }
}
