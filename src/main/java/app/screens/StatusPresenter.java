package app.screens;

import app.ui.view.ItemsView;
import app.mapping.MappingFunction2;
import app.ui.overlay.BufferedPresenter;
import app.handlers.PresenterAction;
import app.state.StateMapBuilder;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * Buffered presenter that forwards item clicks through a presenter action and exposes
 * statusSubject.
 */
public final class StatusPresenter extends BufferedPresenter implements ConsentSettings {
    public final PublishSubject statusSubject;
    /** statusSubject under the name the forms read the choices by. */
    public final PublishSubject events;
    /** The shown value and the picked values under the names the dispatch consumers use. */
    public final ObservableValue valueField;
    public final PublishSubject valueSubject;

    public StatusPresenter(StateMapBuilder s, Function k) {
        super(s, k, new MappingFunction2(27));
        statusSubject = PublishSubject.create();
        events = statusSubject;
        valueField = value;
        valueSubject = statusSubject;
    }

    @Override
    public final void onBind(Object o) {
        ItemsView view = (ItemsView) o;
        super.onBind(view);
        // Clicks are attached after the base bind and cleared before the base unbind.
        view.setOnItemSelected(new PresenterAction(this, 7));
    }

    @Override
    public final void onUnbind(Object o) {
        ItemsView view = (ItemsView) o;
        view.setOnItemSelected(null);
        super.onUnbind(view);
    }

    /** The values shown as picked (the options of a vehicle). */
    public final void setSelected(java.util.List selected) {
        valueField.updateValue(selected);
    }

    @Override
    public final PublishSubject subject() {
        return statusSubject;
    }
}
