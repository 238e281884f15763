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
public class StepFlow extends screens.ActionPresenter {
    public final PublishSubject<Object> clicks = PublishSubject.create();
    /** The button's taps (clicks) under the name the pages combine them by. */
    public final PublishSubject<Object> events = clicks;
    /**
     * What the button shows once set; until then it shows what its view holds (the layout's text, or the content set).
     * A toggle's state (a Boolean) shows as its view's selected state; a view that only shows or hides shows none.
     */
    public final ObservableValue value = createValue((v, text) -> {
        if (text instanceof Boolean && v instanceof app.map.view.AddressField) {
            ((app.map.view.AddressField) v).view.setSelected((Boolean) text);
        } else if (text != null && v instanceof ValueView) {
            ((ValueView) v).setValue(text);
        }
    });
    /** Whether busy took the taps of a view that no enabled value drives (it takes them again once not busy). */
    public boolean disabledWhileBusy;
    public final ObservableValue progressState = new ObservableValue(this, Boolean.FALSE, (v, busy) -> {
        if ((Boolean) busy) {
            ((app.ui.view.EnableView) v).setEnabled(false);
            disabledWhileBusy = enabledValue.value == null;
        } else if (enabledValue.value != null) {
            ((app.ui.view.EnableView) v).setEnabled((Boolean) enabledValue.value);
        } else if (disabledWhileBusy) {
            disabledWhileBusy = false;
            ((app.ui.view.EnableView) v).setEnabled(true);
        }
    });

    /** The button's second switch: whether it takes taps (as the swipe button's ENABLE_SWIPE_ACTION). */
    public final Flag altState = new Flag(this::setEnabled);
    /** The checked state of the button's switch (stateSwitch under the name the booking screens use). */
    public final CheckedState switchView = stateSwitch;

    public StepFlow(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }

    @Override
    public void onBind(Object view) {
        super.onBind(view);
        // A view that takes no taps (a text the screen only shows) is bound for its value alone.
        if (!(view instanceof ButtonView)) {
            return;
        }
        ((ButtonView) view).setOnClick(() -> {
            if (!(Boolean) progressState.value) {
                clicks.onNext(this);
            }
        });
    }

    @Override
    public void onUnbind(Object view) {
        // A view bound for its value alone has no tap to let go.
        if (view instanceof ButtonView) {
            ((ButtonView) view).setOnClick(null);
        }
        super.onUnbind(view);
    }

    public final void setValue(Object value) {
        this.value.updateValue(value);
    }

    /** What the button shows (setValue under the name the top-up methods page sets its header by). */
    public final void setSource(Object value) {
        setValue(value);
    }

    public final void setText(String text) {
        value.updateValue(text);
    }

    public final void setLoading(boolean loading) {
        progressState.updateValue(loading);
    }

    /** The busy state as ActionPresenter's progress sets it. */
    @Override
    public final void setProgress(Boolean busy) {
        setLoading(Boolean.TRUE.equals(busy));
    }

    /** The screen events the taps stand for, once setOnClick(toEvent) has said which. */
    public final PublishSubject<Object> tapEvents = PublishSubject.create();

    /** Maps each tap to its screen event (toEvent) and sends it on tapEvents, for the presenter's events. */
    public final void setOnClick(io.reactivex.rxjava3.functions.Function toEvent) {
        clicks.subscribe(tap -> tapEvents.onNext(toEvent.apply(tap)));
    }

    /** Runs the action on each tap, for the screens that hand a listener rather than read clicks. */
    public final void setOnClick(Runnable action) {
        clicks.subscribe(tap -> action.run());
    }
}
