package app.dialogs;

import app.driver.ScreenContext;
import app.localization.LocalizedText;
import app.ui.contract.ButtonConfig;
import app.ui.contract.ButtonStyle;
import app.ui.contract.ContentView;
import java.util.Set;
import java.util.function.Consumer;

/**
 * The content of the turn-on-location dialog, which draws itself (DialogHelper shows its title, message and
 * buttons): the driver's location can't be had, and the primary button (settings) agrees to turn it on, the other
 * cancels. handle takes the button the driver pressed and tells callback (Boolean.TRUE when agreed).
 */
public final class DialogContract {
    public final ScreenContext context;
    public final Set permissions;
    public final Consumer<Object> callback;
    public final LocalizedText texts;

    public final String title;
    public final String message;
    public final java.util.List<Object> buttons = new java.util.ArrayList<>();

    public DialogContract(ScreenContext context, Set permissions, Consumer<Object> callback, LocalizedText texts) {
        this.context = context;
        this.permissions = permissions;
        this.callback = callback;
        this.texts = texts;
        this.title = texts.permissionInfoTitle();
        this.message = texts.noLocationMessage();
        buttons.add(new ButtonConfig(texts.getSettingsLabel(), ButtonStyle.PRIMARY));
        buttons.add(new ButtonConfig(texts.getCancelLabel(), ButtonStyle.SECONDARY));
    }

    public void handle(ButtonConfig button, ContentView content) {
        callback.accept(button != null && button.style == ButtonStyle.PRIMARY);
    }
}
