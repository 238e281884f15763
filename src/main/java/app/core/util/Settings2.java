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
 * nothing is bound until its result is subscribed. A card list's tip store: the stored preferences
 * (held in a PreferenceHolder) and the scheduler, tipStates maps a section to its tip state. A sectioned list's change of
 * sections (kind 2, a ListChangeCallback): the list's sections (a SectionListAdapter) take the new
 * ones (HttpHeaders of header and items); a changed section keeps its items, which the list then
 * updates section by section.
 */
public final class Settings2 implements analytics.ListChangeCallback {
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

    /** The sectioned list's adapter, its new sections and its refresh task (kind 2); null otherwise. */
    public Object listAdapter;
    public java.util.List newSections;
    public Object refresh;
    public int kind;

    public Settings2(Object listAdapter, java.util.List newSections, Object refresh, int kind) {
        this(null, (Object) null);
        this.listAdapter = listAdapter;
        this.newSections = newSections;
        this.refresh = refresh;
        this.kind = kind;
    }

    /** The list's sections (the adapter, app.settings2.SectionListAdapter, gives them). */
    private java.util.List sections() {
        return ((java.util.function.Supplier<java.util.List>) listAdapter).get();
    }

    private app.util.HttpHeader newSection(int index) {
        return (app.util.HttpHeader) newSections.get(index);
    }

    @Override
    public void onRangeChanged(int position, int count, int fromPosition) {
        java.util.List sections = sections();
        for (int i = 0; i < count; i++) {
            app.settings2.Section old = (app.settings2.Section) sections.get(position + i);
            sections.set(position + i, new app.settings2.Section((app.model2.Value) newSection(fromPosition + i).first, old.items));
        }
        ((driver.DatabaseCallback) listAdapter).notifyChanged(new app.model2.IntPair(position, count), false);
    }

    @Override
    public void onRangeInserted(int position, int count, int fromPosition) {
        java.util.List sections = sections();
        for (int i = 0; i < count; i++) {
            app.util.HttpHeader section = newSection(fromPosition + i);
            sections.add(position + i, new app.settings2.Section((app.model2.Value) section.first, (java.util.List) section.second));
        }
        ((driver.DatabaseCallback) listAdapter).notifyInserted(new app.model2.IntPair(position, count), false);
    }

    @Override
    public void onRangeRemoved(int position, int count) {
        java.util.List sections = sections();
        for (int i = 0; i < count; i++) {
            sections.remove(position);
        }
        ((driver.DatabaseCallback) listAdapter).notifyRemoved(new app.model2.IntPair(position, count), false);
    }

    /** The card list's tip store over the stored preferences (its preferences: a PreferenceHolder over them). */
    public Settings2(Object preferences, Object scheduler) {
        this.presenter = null;
        this.factory = null;
        this.preferences = preferences instanceof app.init.PreferenceStore
                ? new app.tasks.PreferenceHolder((app.init.PreferenceStore) preferences) : preferences;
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

    /** The events of an event subject (a form's dialog results) join the stream. */
    public void bindList(app.events.EventSubject events) {
        streams.add(events.subject);
    }

    /** The events of an event subject (a dialog host's results) join the stream. */
    public void add(app.events.EventSubject events) {
        streams.add(events.subject);
    }

    /** add under the name the trip details bind their dialog's results by. */
    public void bindDialog(app.events.EventSubject events) {
        add(events);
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

    /**
     * bindWith for a mapper that is not an rx Function (a java.util.function.Function): the values
     * of source, each mapped, as the action (see bindMapped).
     */
    public void bindWith(Observable source, Object action, Object mapper) {
        bindMapped(source, action, mapper);
    }

    /** A form field's typed texts as the action (bindText): clearError runs first for each. */
    public void bindInput(app.screens.BasePresenter field, Object action, Runnable clearError) {
        bindText(field, action, clearError);
    }

    /** A field's typed texts as the action (bindChange). */
    public void bindText(app.screens.BasePresenter field, Object action) {
        bindChange(field, action);
    }

    /** A rating star's taps as the rating page's RATE action with the star's rating (1 to 5). */
    public void bindRating(app.screens.BasePresenter star, int rating) {
        Observable taps = star instanceof app.screens.SubjectProvider ? ((app.screens.SubjectProvider) star).getSubject()
                : star.taps;
        streams.add(taps.map(t -> set(ui.event.TripRatingAction.RATE, rating)));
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
                : button instanceof app.ui.overlay.ListenablePresenter ? ((app.ui.overlay.ListenablePresenter) button).events.subject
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
            // The action carries the text typed (null for none), as the screens read it, not its Optional.
            return set(action, text instanceof java.util.Optional ? ((java.util.Optional) text).orElse(null) : text);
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

    /**
     * A field's changes, each mapped (bindMapped), as the action: a code field's typed codes (its
     * subject), any other field's typed texts.
     */
    public void bindChange(app.screens.BasePresenter field, Object action, Object mapper) {
        Observable changes = field instanceof app.screens.ConsentSettings
                ? ((app.screens.ConsentSettings) field).subject() : field.textChanges;
        bindMapped(changes, action, mapper);
    }

    /**
     * A toggle's changes as the action with the new state: a status presenter's (or other
     * ConsentSettings field's) subject, a check presenter's checks, any other presenter's taps.
     */
    public void bindCheck(app.screens.BasePresenter toggle, Object action) {
        Observable changes = toggle instanceof app.screens.ConsentSettings ? ((app.screens.ConsentSettings) toggle).subject()
                : toggle instanceof screens.CheckPresenter ? ((screens.CheckPresenter) toggle).checks
                : toggle.taps;
        streams.add(changes.map(state -> set(action, state)));
    }

    /** A button's clicks as the action (bind), under the name the trip screen binds its traffic switch by. */
    public void bindOnly(StepFlow button, Object action) {
        bind(button, action);
    }

    /** The values of source, each mapped, as the action (bindMapped). */
    public void bindValue(Observable source, Object action, Object mapper) {
        bindMapped(source, action, mapper);
    }

    /** A source's values (a picked image), each mapped, as the action (bindMapped). */
    public void bindSource(Observable source, Object action, Object mapper) {
        bindMapped(source, action, mapper);
    }

    /** The answers of a page's dialogs (their results) join the stream as they are. */
    public void bindResults(app.events.EventSubject results) {
        streams.add(results.subject);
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
