package app.recaptcha;

import app.dispatch4.AbstractCodeSender;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.Tasks;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.Callable;

/**
 * The steps of a code sender's reCAPTCHA check in its context, by kind. Kind 2 (Callable, blocks):
 * runs the check in the context's activity with the site key of the sender's captcha client and
 * gives its token. Kind 0: the token came; the code is requested with it for the phone last asked
 * for (unless sending was stopped meanwhile). Kind 1: the check failed; the sender reports error 2.
 * Either way the request is no longer pending.
 */
public final class RecaptchaCallback implements Callable<Object>, Consumer<Object> {
    public final RecaptchaContext recaptcha;
    public final int kind;

    public RecaptchaCallback(RecaptchaContext recaptcha, int kind) {
        this.recaptcha = recaptcha;
        this.kind = kind;
    }

    public AbstractCodeSender sender() {
        return (AbstractCodeSender) recaptcha.session.source;
    }

    @Override
    public Object call() throws Exception {
        SafetyNetApi.RecaptchaTokenResponse response =
                Tasks.await(SafetyNet.getClient(recaptcha.activity).verifyWithRecaptcha(sender().repository.siteKey));
        return response.getTokenResult();
    }

    @Override
    public void accept(Object value) {
        recaptcha.pendingRequest = null;
        AbstractCodeSender sender = sender();
        if (kind == 0) {
            if (!sender.sendingBlocked) {
                sender.requestCode((String) value, sender.lastPhone);
            }
            return;
        }
        sender.logger.error("Error on recaptcha.", (Throwable) value);
        sender.onError(2);
    }
}
