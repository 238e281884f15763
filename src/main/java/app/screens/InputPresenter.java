package app.screens;

import app.state.StateMapBuilder;
import java.util.function.Function;

/**
 * A text field of a form: what it shows (setText), its error (setError; dispatch(null) clears it
 * before the typed text is sent), the texts typed (textChanges) and its focus (focusChanges).
 */
public final class InputPresenter extends BasePresenter {
    public InputPresenter(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }

    /** The field's error message; null clears it. */
    public void dispatch(Object message) {
        setError(message == null ? null : String.valueOf(message));
    }
}
