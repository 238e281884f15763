package localization;

import app.localization.LocalizedText;

/** Gives the driver's texts in their language to what it binds (a card form's binder). */
public interface Localizer {
    LocalizedText texts();
}
