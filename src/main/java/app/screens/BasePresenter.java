package app.screens;

import app.state.StateMapBuilder;
import app.ui.view.EnableView;
import app.ui.view.ValueView;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Binds one view, picked by viewOf from the object its parent gets (a controller or a view), and
 * keeps its visibility and enabled state. Values set while no view is bound are pushed on bind;
 * visibility and enabled are left as laid out until first set.
 */
public class BasePresenter extends StateMapBuilder implements ListenerContract, overlay.ValuePresenter {
    public final Function viewOf;
    public Object view;
    public final ObservableValue visibleValue = createValue((v, shown) -> {
        if (shown != null) {
            onVisibilityChanged((Boolean) shown);
        }
    });
    public final ObservableValue enabledValue = createValue((v, on) -> {
        if (on != null) {
            ((EnableView) v).setEnabled((Boolean) on);
        }
    });
    /** What the view shows (a text, icon, colour or style): handed to its ValueView on bind and on each change. */
    public final ObservableValue content = createValue((v, value) -> {
        // A list presenter's view (a ChoiceView) shows its value through the presenter's items, not as a value;
        // a view that only shows or hides (an AddressField) shows none.
        if (value != null && !(this instanceof ItemsPresenter) && v instanceof ValueView) {
            ((ValueView) v).setValue(value);
        }
    });
    /** Visibility as some screens drive it: state.emit(shown) shows or hides the view. */
    public final Flag state = new Flag(this::setVisible);
    /** The same switch under the name the forms use for it. */
    public final Flag visibleState = new Flag(this::setVisible);
    /** Binds each item of a list to its row; the list's view reads it when it makes rows. */
    public Object binder;
    /** Visibility as a switch: set (or accept) shows or hides, like setVisible. */
    public final Flag visible = new Flag(this::setVisible);
    /** visible under the name the company page shows its buttons by. */
    public final Flag flagSink = visible;
    /** A list's loading row while its content loads (true) or not; other views ignore it. */
    public final ObservableValue loadingValue = createValue((v, on) -> {
        if (on != null && v instanceof app.ui.view.ListView) {
            ((app.ui.view.ListView) v).setLoading((Boolean) on);
        }
    });
    public final Consumer<Boolean> loading = loadingValue::updateValue;
    /** What a screen reader says for the view (an icon button's "Back" or "Close"). */
    public final ObservableValue descriptionValue = createValue((v, text) -> {
        android.view.View target = v instanceof app.map.view.AddressField ? ((app.map.view.AddressField) v).view
                : v instanceof android.view.View ? (android.view.View) v : null;
        if (target != null) {
            target.setContentDescription((CharSequence) text);
        }
    });
    /** Enabling as a switch: set (or accept) enables or disables, like setEnabled. */
    public final Flag enabled = new Flag(this::setEnabled);
    /** enabled under the name the document editor drives its save button by (ENABLE_SAVE). */
    public final Flag progressEvents = enabled;
    /** visible under the name the document editor drives its help button by (SHOW_HELP). */
    public final Flag events = visible;
    /** Whether a checkable view (a switch) is checked: handed to it on bind and on each change. */
    public final ObservableValue checkedValue = createValue((v, on) -> {
        if (on != null && v instanceof android.widget.Checkable) {
            ((android.widget.Checkable) v).setChecked((Boolean) on);
        }
    });
    /** The checked state under the name the booking screens drive their switches by. */
    public final CheckedState stateSwitch = new CheckedState(checkedValue::updateValue);

    // The field side of a presenter, for the forms whose fields are typed as plain presenters:
    // the text it shows (textState), its error, hint and label, and what the driver does with it:
    // textChanges (each text typed, as an Optional), focusChanges (true on focus) and taps (the
    // taps of a plain presenter's button, see SimplePresenter).
    /** Whether textState last showed a text: a null text clears only that (a bind keeps what setValue showed). */
    public boolean textShown;
    public final ObservableValue textState = createValue((v, text) -> {
        if (v instanceof ValueView && (text != null || textShown)) {
            ((ValueView) v).setValue(text);
            textShown = text != null;
        }
    });
    public final ObservableValue errorValue = createValue((v, message) -> {
        if (v instanceof app.ui.view.ScreenView) {
            ((app.ui.view.ScreenView) v).showError((String) message);
        }
    });
    public final ObservableValue hintState = createValue((v, hint) -> {
        if (v instanceof EnableView) {
            ((EnableView) v).setHint2(hint == null ? null : String.valueOf(hint));
        }
    });
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Object> textChanges = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> focusChanges = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> taps = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public BasePresenter(StateMapBuilder parent, Function viewOf) {
        super(4, true);
        this.viewOf = viewOf;
        parent.register(this);
    }

    @Override
    public final void onAdded(Object target) {
        onBind(viewOf.apply(target));
    }

    @Override
    public final void onRemoved(Object target) {
        if (view != null) {
            onUnbind(view);
        }
    }

    public void onBind(Object view) {
        this.view = view;
        // A field's typing reaches textChanges; presenters that take the text themselves set
        // their own listener after this.
        if (view instanceof app.ui.view.ScreenView) {
            ((app.ui.view.ScreenView) view).setTextListener(text -> textChanges.onNext(java.util.Optional.ofNullable(text)));
        }
        attach(view);
    }

    public void onUnbind(Object view) {
        detach(view);
        this.view = null;
    }

    public void onVisibilityChanged(boolean visible) {
        ((EnableView) view).setVisible(visible);
    }

    public void setVisible(boolean visible) {
        visibleValue.updateValue(visible);
    }

    public void setEnabled(boolean enabled) {
        enabledValue.updateValue(enabled);
    }

    /** A value for the view under the name most screens set it by (as setContent). */
    public void setValue(Object value) {
        // A list's value is its rows (the recent order's stops): they become the list presenter's items too.
        if (this instanceof ItemsPresenter) {
            ((ItemsPresenter) this).setItems((java.util.List) value);
        }
        setContent(value);
    }

    /** setValue under the name the mode screens use: the view shows value. */
    public void present(Object value) {
        setValue(value);
    }

    /** setEnabled under the name the dialogs' switches use. */
    public void setActive(boolean active) {
        setEnabled(active);
    }

    /**
     * Puts the input focus on the bound view (the card form's number field once the form is enabled).
     * Nothing happens while no view is bound or when the view is not an Android view.
     */
    public void activate() {
        if (view instanceof android.view.View) {
            ((android.view.View) view).requestFocus();
        }
    }

    public void setContent(Object value) {
        content.updateValue(value);
    }

    public void setText(String text) {
        textState.updateValue(text);
    }

    /** A value given as the text (an icon as a button's content): shown as the value. */
    public void setText(Object value) {
        setValue(value);
    }

    /** The field's error; null clears it. */
    public void setError(String message) {
        errorValue.updateValue(message);
    }

    public void setContentDescription(String text) {
        descriptionValue.updateValue(text);
    }

    public void setHint(Object hint) {
        hintState.updateValue(hint);
    }

    /** A selector's or button's label: what it shows. */
    public void setLabel(String label) {
        setValue(label);
    }

    public void setBinder(Object binder) {
        this.binder = binder;
    }

    /**
     * A value starting null, given with the bound view to apply on bind and on each change.
     */
    public final ObservableValue createValue(BiConsumer apply) {
        return new ObservableValue(this, null, apply);
    }

    /** An on/off switch of a presenter: emit hands the value (null as off) to what it drives. */
    /** Checks or unchecks the presenter's view (setChecked). */
    public static final class CheckedState {
        public final Consumer<Boolean> target;

        public CheckedState(Consumer<Boolean> target) {
            this.target = target;
        }

        public void setChecked(Boolean on) {
            target.accept(on);
        }
    }

    public static final class Flag implements Consumer<Boolean> {
        public final Consumer<Boolean> target;

        public Flag(Consumer<Boolean> target) {
            this.target = target;
        }

        public void emit(Boolean on) {
            target.accept(on != null && on);
        }

        /** emit under the name the forms set it by. */
        public void setValue(Boolean on) {
            emit(on);
        }

        public void set(Boolean on) {
            emit(on);
        }

        @Override
        public void accept(Boolean on) {
            emit(on);
        }
    }
}
