package textutil;

import app.request.RequestFactory;
import app.screens.BasePresenter;

/** Field messages of the forms. */
public final class TextJoiner {
    private TextJoiner() {}

    /** Marks a field that must be filled in (the driver's "required" text). */
    public static void showFieldError(RequestFactory texts, BasePresenter field) {
        field.setError(texts.texts().fieldRequired());
    }
}
