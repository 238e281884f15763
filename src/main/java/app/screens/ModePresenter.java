package app.screens;

import app.controller.ExtendedController;
import app.ui.view.Status2;

import java.util.function.Function;

/**
 * Holds a display mode, starting at NORMAL.
 */
public final class ModePresenter extends BasePresenter
{
    public final ObservableValue stateMode;
    public ModePresenter(ExtendedController parent, Function presenters)
    {
        super(parent, presenters);
        ValueUpdater updater = new ValueUpdater(23);
        stateMode = new ObservableValue(this, Status2.NORMAL, updater);
    }

    /** setMode under the name the ride details screen sets the total's colour by. */
    public final void setStatus(Status2 mode)
    {
        setMode(mode);
    }

    /** Shows or hides the view (setVisible under the name the document editor uses). */
    public final void setShown(boolean shown)
    {
        setVisible(shown);
    }

    public final void setMode(Status2 mode)
    {
        // Setting the current mode again has no effect.
        stateMode.updateValue(mode);
    }
}
