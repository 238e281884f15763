package app.screens;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Pushes each value it is given into its subject (kind 0: image events, kind 1: focus changes;
 * both forward the value unchanged).
 */
public final class SubjectForwarder implements Consumer {
    public final Observer subject;
    public final int kind;

    public SubjectForwarder(Observer subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        subject.onNext(value);
    }
}
