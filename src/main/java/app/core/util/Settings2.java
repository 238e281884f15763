package app.core.util;

import app.screens.StepFlow;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Two uses. A presenter's event binder: set turns an action and its value into the screen's
 * event through the factory; add, addStream, merge and bindEvents take streams of ready events,
 * bindWith maps a source's values to events of one action, bind makes each tap of a button the
 * action's event with no value; build merges all added streams, so
 * nothing is bound until its result is subscribed. A card list's tip store: preferences and
 * scheduler as given, tipStates maps a section to its tip state.
 */
public final class Settings2 {
    public final Object presenter;
    public final BiFunction factory;
    public final ArrayList streams = new ArrayList();
    public final Object preferences;
    public final Object scheduler;
    public final HashMap tipStates = new HashMap();

    public Settings2(Object presenter, BiFunction factory) {
        this.presenter = presenter;
        this.factory = factory;
        this.preferences = null;
        this.scheduler = null;
    }

    public Settings2(Object preferences, Object scheduler) {
        this.presenter = null;
        this.factory = null;
        this.preferences = preferences;
        this.scheduler = scheduler;
    }

    public Object set(Object action, Object value) {
        try {
            return factory.apply(action, value);
        } catch (Throwable e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    public void add(Observable events) {
        streams.add(events);
    }

    public void addStream(Observable events) {
        streams.add(events);
    }

    public void merge(Observable events) {
        streams.add(events);
    }

    public void bindEvents(Observable events) {
        streams.add(events);
    }

    public void bindWith(Observable source, Object action, Function mapper) {
        streams.add(source.map(v -> set(action, mapper.apply(v))));
    }

    public void bind(StepFlow button, Object action) {
        streams.add(button.clicks.map(c -> set(action, null)));
    }

    /** A control's clicks as the action, for the controls that are not StepFlows (see bindClick). */
    public void bind(app.screens.BasePresenter control, Object action) {
        bindClick(control, action);
    }

    /**
     * A button's clicks (a StepFlow's clicks, a clickable list's subject, another presenter's
     * taps) as the action.
     */
    public void bindClick(app.screens.BasePresenter button, Object action) {
        Observable clicks = button instanceof StepFlow ? ((StepFlow) button).clicks
                : button instanceof app.screens.SubjectProvider ? ((app.screens.SubjectProvider) button).getSubject()
                : button instanceof screens.CheckPresenter ? ((screens.CheckPresenter) button).checks
                : button.taps;
        streams.add(clicks.map(c -> set(action, null)));
    }

    /** A field's focus changes (true on focus) as the action with the focus. */
    public void bindFocus(app.screens.BasePresenter field, Object action) {
        streams.add(field.focusChanges.map(focused -> set(action, focused)));
    }

    /**
     * A field's texts as the action with the text (an Optional); beforeSend runs first for each
     * (the forms clear the field's error there).
     */
    public void bindText(app.screens.BasePresenter field, Object action, Runnable beforeSend) {
        streams.add(field.textChanges.map(text -> {
            beforeSend.run();
            return set(action, text);
        }));
    }

    /** The values of source, each mapped (a java.util or rx function), as the action. */
    public void bindMapped(Observable source, Object action, Object mapper) {
        streams.add(source.map(v -> set(action, mapper instanceof java.util.function.Function
                ? ((java.util.function.Function) mapper).apply(v)
                : ((Function) mapper).apply(v))));
    }

    /** A presenter's changes of its value (what the driver picks or types) as the action. */
    public void bindChange(app.screens.BasePresenter field, Object action) {
        bindText(field, action, () -> { });
    }

    /** The events of an event subject (a dialog's results) join the stream. */
    public void register(app.events.EventSubject events) {
        streams.add(events.subject);
    }

    public void merge(app.events.EventSubject events) {
        streams.add(events.subject);
    }

    public Observable build() {
        return Observable.merge(streams);
    }
}
