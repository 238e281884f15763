package app.screens;

import app.state.StateMapBuilder;
import app.ui.view.ButtonView;
import app.ui.view.ValueView;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * Presenter of a button: shows a value (its text) and emits itself on clicks for each tap. While
 * in progress the view is disabled and taps are dropped.
 */
public class StepFlow extends BasePresenter {
    public final PublishSubject<Object> clicks = PublishSubject.create();
    public final ObservableValue value = createValue((v, text) -> ((ValueView) v).setValue(text));
    public final ObservableValue progressState = new ObservableValue(this, Boolean.FALSE, (v, busy) -> {
        if ((Boolean) busy) {
            ((ValueView) v).setEnabled(false);
        } else if (enabledValue.value != null) {
            ((ValueView) v).setEnabled((Boolean) enabledValue.value);
        }
    });

    public StepFlow(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }

    @Override
    public void onBind(Object view) {
        super.onBind(view);
        ((ButtonView) view).setOnClick(() -> {
            if (!(Boolean) progressState.value) {
                clicks.onNext(this);
            }
        });
    }

    @Override
    public void onUnbind(Object view) {
        ((ButtonView) view).setOnClick(null);
        super.onUnbind(view);
    }

    public final void setValue(Object value) {
        this.value.updateValue(value);
    }

    public final void setText(String text) {
        value.updateValue(text);
    }

    public final void setLoading(boolean loading) {
        progressState.updateValue(loading);
    }
}
