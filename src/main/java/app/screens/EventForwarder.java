package app.screens;

import app.events.EventSubject;

import java.util.function.Consumer;

/**
 * Hands what a view reports on to a subject, by kind. Kind 1: the text field's action (its
 * keyboard action) goes to the presenter's change listeners.
 */
public final class EventForwarder implements Consumer<Object> {
    public final EventSubject target;
    public final int kind;

    public EventForwarder(EventSubject target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                target.onNext(value);
                return;
            default:
                throw new IllegalStateException("EventForwarder kind " + kind);
        }
    }
}
