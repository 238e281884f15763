package app.tasks2;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds a Single when subscribed, by kind. 1 and 2 (the two DNS-over-HTTPS resolvers): first is
 * the server list, second the shared attempt counter, third maps the server at that index to the
 * request. 3: first is the captcha manager, second its reCAPTCHA client, third the action; the
 * client's token task becomes the Single.
 */
public final class TripleSupplier implements Supplier {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TripleSupplier(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() throws Throwable {
        if (kind == 3) {
            Task task = ((RecaptchaTasksClient) second).executeTask(RecaptchaAction.custom((String) third));
            return Single.create(emitter -> task.addOnSuccessListener(emitter::onSuccess).addOnFailureListener(emitter::onError));
        }
        String server = (String) ((List) first).get(((AtomicInteger) second).get());
        return ((Function) third).apply(server);
    }
}
