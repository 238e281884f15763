package app.factory;

import app.controller.BasePresenter;
import app.localization.LocalizedText;
import app.model.OrderInfo;
import app.model.TaggedValue;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Supplier;

/**
 * Base of the screen presenters that are made from a screen's context (OrderInfo) and a kind: it
 * hands them the session's texts in the driver's language, and passes the events that reach the
 * presenter on to the listener that the screen sets. The texts are looked up on each call,
 * so a screen that keeps the result keeps the language it had then; events before setListener are
 * dropped.
 */
public abstract class ComponentFactory extends BasePresenter {
    /** The texts, read when asked (screens fill their views after the view is made). */
    public final Supplier<LocalizedText> strings = this::strings;

    public Consumer listener;
    /** The presenter's event stream (made by createEvents, which the base constructor calls). */
    public PublishSubject<Object> events;

    protected ComponentFactory(OrderInfo info, int kind) {
        super(info, kind);
    }

    public void setListener(Consumer listener) {
        this.listener = listener;
    }

    @Override
    public Observable createEvents() {
        events = PublishSubject.create();
        return events;
    }

    @Override
    public void handleEvent(TaggedValue value) {
        if (listener != null) {
            try {
                listener.accept(value);
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
    }

    public LocalizedText labels() {
        return strings();
    }
}
