package forms;

import app.localization.LocalizedText;
import localization.Localizer;

/** Binds the card form's rows (app.signin.SwitchingCallback's bind) with the driver's texts. */
public final class CardFormBinder implements Localizer {
    public final LocalizedText strings;

    public CardFormBinder(LocalizedText strings) {
        this.strings = strings;
    }

    @Override
    public LocalizedText texts() {
        return strings;
    }
}
