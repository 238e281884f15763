/*
 * Builds a table from each in-app MessageType ordinal to a case number (card 1, image-only 2,
 * modal 3, banner 4) for a switch to branch on; any type not listed keeps 0.
 */
package app.inapp.model;

import com.google.firebase.inappmessaging.model.MessageType;

public abstract class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$com$google$firebase$inappmessaging$model$MessageType;

    static {
        int[] ordinals = new int[MessageType.values().length];
        // Each entry has its own try, so a constant missing at runtime skips only that entry.
        try {
            ordinals[MessageType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.IMAGE_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.MODAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$firebase$inappmessaging$model$MessageType = ordinals;
    }
}
