package app.factories;

import io.reactivex.rxjava3.functions.BiFunction;
import app.ui.event.DocumentActionEvent;

/**
 * Makes the events a screen's view sends from an action and a value, by kind: 27 the document
 * editor (DocumentActionEvent). Any other kind throws.
 */
public final class IndexedFactory implements BiFunction<Object, Object, Object> {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        if (kind != 27) {
            throw new IllegalStateException("No screen events of kind " + kind);
        }
        return new DocumentActionEvent((Enum) action, value);
    }
}
