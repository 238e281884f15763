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

    public Observable build() {
        return Observable.merge(streams);
    }
}
