/*
 * Binding routes the view's item selections into checks and unbinding clears that listener;
 * setChecked pushes a value into checked, whose callback shows it on the view.
 */
package screens;

import app.screens.BasePresenter;
import app.screens.ObservableValue;
import app.state.StateMapBuilder;
import app.ui.view.ItemsView;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.function.Function;

/**
 * A check box: checked is its state (shown on the box), checks gives each change the driver makes.
 */
public final class CheckPresenter extends BasePresenter {
    public final PublishSubject<Object> checks = PublishSubject.create();
    public final ObservableValue checked = createValue((v, on) -> {
        // A null value leaves the view as it is.
        if (on != null) {
            ((ItemsView) v).setValue(on);
        }
    });

    public CheckPresenter(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }

    @Override
    public void onBind(Object view) {
        ((ItemsView) view).setOnItemSelected(checks::onNext);
        super.onBind(view);
    }

    @Override
    public void onUnbind(Object view) {
        ((ItemsView) view).setOnItemSelected(null);
        // The listener is cleared so a detached view no longer feeds checks.
        super.onUnbind(view);
    }

    public void setChecked(boolean on) {
        checked.updateValue(on);
    }
}
