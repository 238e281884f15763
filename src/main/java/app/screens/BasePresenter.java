package app.screens;

import app.state.StateMapBuilder;
import app.ui.view.EnableView;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Binds one view, picked by viewOf from the object its parent gets (a controller or a view), and
 * keeps its visibility and enabled state. Values set while no view is bound are pushed on bind;
 * visibility and enabled are left as laid out until first set.
 */
public class BasePresenter extends StateMapBuilder implements ListenerContract {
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
    public final Consumer<Boolean> visible = this::setVisible;
    public final Consumer<Boolean> enabled = this::setEnabled;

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

    /**
     * A value starting null, given with the bound view to apply on bind and on each change.
     */
    public final ObservableValue createValue(BiConsumer apply) {
        return new ObservableValue(this, null, apply);
    }
}
