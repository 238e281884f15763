package app.screens;

import app.driver.ViewFieldExtractor;
import app.ui.view.ClickableView;
import app.ui.overlay.BufferedPresenter;
import app.state.StateMapBuilder;
import app.listener.Listener;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * Buffered presenter that routes clicks through a listener and exposes its state subject.
 */
public final class ItemListPresenter
        extends BufferedPresenter
        implements SubjectProvider {
    public final PublishSubject stateSubject;
    public final ObservableValue listValue = createValue(new ValueUpdater(15));
    public ItemListPresenter(StateMapBuilder s, Function k) {
        super(s, k, new ViewFieldExtractor(6));
        stateSubject = PublishSubject.create();
    }

    @Override
    public final void onBind(Object o) {
        ClickableView view = (ClickableView) o;
        // Click listener is attached after the base bind and removed before the base unbind, so
        // clicks never reach an unbound presenter.
        super.onBind(view);
        view.setOnClick(new Listener(this, 11));
    }

    @Override
    public final void onUnbind(Object o) {
        ClickableView view = (ClickableView) o;
        view.setOnClick(null);
        super.onUnbind(view);
    }

    @Override
    public final PublishSubject getSubject() {
        return stateSubject;
    }
}
