package app.listeners;

import app.api.DocumentType;
import app.keyform.ScreenBuilder;
import app.model2.Callback;
import app.model2.LayoutSpec;

/**
 * Binds a row of the Pix key form's document type list: the type's name, checked when it is the
 * one the form has picked (the builder's documentType).
 */
public final class ScreenListener implements Callback {
    public final ScreenBuilder builder;

    public ScreenListener(ScreenBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void accept2(Object value, LayoutSpec spec) {
        DocumentType type = (DocumentType) value;
        if (spec instanceof app.ui.view.ValueView) {
            ((app.ui.view.ValueView) spec).setValue(type.name());
        }
        if (spec instanceof android.widget.Checkable) {
            ((android.widget.Checkable) spec).setChecked(type == builder.documentType);
        }
    }
}
