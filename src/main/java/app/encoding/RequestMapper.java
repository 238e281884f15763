package app.encoding;

import app.messages.PayloadMessage;
import app.requests.RequestService;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import java.util.concurrent.TimeUnit;

/**
 * Says when a polled request runs again (the handler of repeatWhen), by kind. Kind 0 (the only
 * one passed) repeats it 5 PollingController.INTERVAL_UNITs after each completion, for as long as
 * the poll is subscribed.
 */
public final class RequestMapper implements Function<Observable<Object>, ObservableSource<?>> {
    public final RequestService service;
    public final PayloadMessage message;
    public final int kind;

    public RequestMapper(RequestService service, PayloadMessage message, int kind) {
        this.service = service;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public ObservableSource<?> apply(Observable<Object> completions) {
        return completions.delay(5L, PollingController.INTERVAL_UNIT);
    }
}
