package app.ui.overlay;

import app.core.util.TaggedHolder;
import java.util.function.Function;
import app.screens.ObservableValue;
import app.controller.BaseController;
import app.ui.view.ViewListener;
import app.ui.panel.SheetView;

import java.util.function.Supplier;

public final class TextHashPresenter extends AnimatedPresenter implements overlay.OverlayPresenter {

    public final ObservableValue hashField;

    public TextHashPresenter(BaseController owner, Function scheduler, TaggedHolder sourceProvider) {
        super(owner, scheduler, sourceProvider);
        this.hashField = createValue(new ActionDispatcher(this, 7));
    }

    @Override
    public final void unbindView(ViewListener _view) {
        super.unbindView((SheetView) _view);
        ObservableValue field = hashField;
        HashedText hashText = (HashedText) field.value;
        // drop a value whose text has already been cleared
        if (hashText != null && hashText.text == null) {
            field.setValue(null);
        }
    }

    @Override
    public final void onUnbind(Object _view) {
        // Same cleanup as unbindView, done on unbind.
        super.unbindView((SheetView) _view);
        ObservableValue field = hashField;
        HashedText hashText = (HashedText) field.value;
        if (hashText != null && hashText.text == null) {
            field.setValue(null);
        }
    }

    /**
     * Keeps the hash and nulls the text; does nothing when no value is set.
     */
    public final void clearValue() {
        ObservableValue field = hashField;
        HashedText hashText = (HashedText) field.value;
        if (
                hashText != null
        ) {
            field.setValue(
                    new HashedText(hashText.hash, null)
            );
        }
    }

    /** Shows the value's text as the overlay's text (setHashedText). */
    public final void push(app.values.ValueProvider value) {
        setHashedText(() -> String.valueOf(value.get()));
    }

    /** The overlay's text shown (setHashedText) and taken away (clearValue). */
    @Override
    public final void show(Supplier<String> text) {
        setHashedText(text);
    }

    /** show under the name the company page puts up its loading sheet by. */
    public final void post(Supplier<String> text) {
        show(text);
    }

    /** The company page is up to date again: the loading sheet goes (hide). */
    public final void refresh() {
        hide();
    }

    /** show under the name the personal info screen puts its menu up by. */
    public final void showContent(Supplier<String> content) {
        show(content);
    }

    @Override
    public final void hide() {
        clearValue();
    }

    public final void setHashedText(Supplier<String> updater) {
        String text = updater.get();
        // A null from the supplier throws on hashCode.
        HashedText newValue = new HashedText(text.hashCode(), text);
        hashField.setValue(
                newValue
        );
    }

}
