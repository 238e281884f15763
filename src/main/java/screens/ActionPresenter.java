package screens;

import app.screens.BasePresenter;
import app.state.StateMapBuilder;
import java.util.function.Function;

/**
 * A presenter of an action (a button): progress is its switch as the top-up form drives it (the
 * form's ENABLE_CONTINUE: on, the button takes taps); subclasses show a busy state in setProgress.
 */
public abstract class ActionPresenter extends BasePresenter {
    public final Flag progress = new Flag(this::setEnabled);

    public ActionPresenter(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }

    public abstract void setProgress(Boolean busy);
}
