/*
 * Presents a text value: the supplier is read once, and the text, its hash, the update flag and
 * the activation delay are published together as one value in valueField.
 */
package app.ui.overlay;

import app.core.util.TaggedHolder;
import java.util.function.Function;
import app.screens.ObservableValue;
import app.controller.BaseController;

import java.util.function.Supplier;

public final class TextValuePresenter extends AnimatedPresenter {

    public final ObservableValue valueField;

    public TextValuePresenter(BaseController owner, Function scheduler, TaggedHolder sourceProvider) {
        super(owner, scheduler, sourceProvider);
        this.valueField = createValue(new ActionDispatcher(this, 5));
    }

    /** A footer message under the name the card form shows it by (setTextValue). */
    public final void show(Supplier<String> updater, boolean update, long activateAfter) {
        setTextValue(updater, update, activateAfter);
    }

    public final void setTextValue(Supplier<String> updater, boolean update, long activateAfter) {
        // The supplier must not return null, since hashCode is called on its result.
        String text = updater.get();
        TextValueUpdate payload = new TextValueUpdate(text, text.hashCode(), update, activateAfter);
        valueField.setValue(payload);
    }

}
