package app.screens;

import app.events.EventSubject;
import java.util.function.Consumer;

/**
 * Passes each value on to a target, picked by kind. Kind 3: the value goes to an EventSubject
 * (AuthResultHandler hands a present auth result to SignUpController.resultEvents).
 */
public final class ForwardingConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public ForwardingConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((EventSubject) target).onNext(value);
    }
}
