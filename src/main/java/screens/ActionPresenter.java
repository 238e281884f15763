package screens;

import app.screens.BasePresenter;
import app.state.StateMapBuilder;
import java.util.function.Function;

/**
 * A presenter of an action (a button): progress switches its busy state (set(true) while the
 * action runs); subclasses show it in setProgress.
 */
public abstract class ActionPresenter extends BasePresenter {
    public final Flag progress = new Flag(this::setProgress);

    public ActionPresenter(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }

    public abstract void setProgress(Boolean busy);
}
