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
        if (value != null) {
            ((ValueView) v).setValue(value);
        }
    });
    /** Visibility as some screens drive it: state.emit(shown) shows or hides the view. */
    public final Flag state = new Flag(this::setVisible);
    /** The same switch under the name the forms use for it. */
    public final Flag visibleState = new Flag(this::setVisible);
    /** Binds each item of a list to its row; the list's view reads it when it makes rows. */
    public Object binder;
    public final Consumer<Boolean> visible = this::setVisible;
    public final Consumer<Boolean> enabled = this::setEnabled;

    // The field side of a presenter, for the forms whose fields are typed as plain presenters:
    // the text it shows (textState), its error, hint and label, and what the driver does with it:
    // textChanges (each text typed, as an Optional), focusChanges (true on focus) and taps (the
    // taps of a plain presenter's button, see SimplePresenter).
    public final ObservableValue textState = createValue((v, text) -> {
        if (v instanceof ValueView) {
            ((ValueView) v).setValue(text);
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
    public static final class Flag {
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
    }
}
