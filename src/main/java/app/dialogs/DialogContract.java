package app.dialogs;

import app.driver.ScreenContext;
import app.localization.LocalizedText;
import app.ui.contract.ButtonConfig;
import app.ui.contract.ButtonStyle;
import app.ui.contract.ContentView;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The content of the turn-on-location dialog: it asks for permissions; handle takes the button the
 * driver pressed (the primary button agrees) and tells callback (Boolean.TRUE when agreed).
 */
public final class DialogContract {
    public final ScreenContext context;
    public final Set permissions;
    public final Consumer<Object> callback;
    public final LocalizedText texts;

    public DialogContract(ScreenContext context, Set permissions, Consumer<Object> callback, LocalizedText texts) {
        this.context = context;
        this.permissions = permissions;
        this.callback = callback;
        this.texts = texts;
    }

    public void handle(ButtonConfig button, ContentView content) {
        callback.accept(button != null && button.style == ButtonStyle.PRIMARY);
    }
}
