package text;

import app.request.RequestFactory;
import app.screens.BasePresenter;

/**
 * Marks a form field invalid without a message of its own (a required field left empty): the
 * field shows its error state with a blank text. resources is the screen's request factory.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static void markInvalid(RequestFactory resources, BasePresenter field) {
        field.setError("");
    }
}
