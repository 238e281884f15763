/*
 * Wires a ButtonField's touch and long-touch handlers to this presenter while a view is bound.
 * Bind installs two CallbackRunner instances, codes 0 and 1, and unbind removes them again. A
 * visibility change runs the optional onResume hook after the base has handled it.
 */
package app.screens;

import app.map.view.ButtonField;
import app.ui.overlay.CallbackRunner;
import app.state.StateMapBuilder;

import java.util.function.Function;

public final class CallbackPresenter
        extends BasePresenter  {

    public Runnable onResume;
    public Runnable onPause;

    public CallbackPresenter(StateMapBuilder s, Function k) {
        super(s, k);
    }

    @Override
    public final void onBind(Object o) {
        ButtonField view = (ButtonField) o;
        super.onBind(view);
        view.onTouch = new CallbackRunner(this, 0);
        view.onLongTouch = new CallbackRunner(this, 1);
    }

    @Override
    public final void onUnbind(Object o) {
        ButtonField view = (ButtonField) o;
        // Both handlers are cleared before the base unbinds, so the view holds no runners that
        // point back here.
        view.onTouch = null;
        view.onLongTouch = null;
        super.onUnbind(view);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        // Runs on every visibility change, whether visible is true or false.
        if (onResume != null) onResume.run();
    }
}
