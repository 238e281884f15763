/*
 * Builds the same kind of ordinal table in a different order (card 1, modal 2, image-only 3,
 * banner 4, unsupported 5); any other type keeps 0.
 */
package app.inapp.model;

import com.google.firebase.inappmessaging.model.MessageType;

public abstract class MessageTypeSwitchMapExtended {
    public static final int[] $SwitchMap$com$google$firebase$inappmessaging$model$MessageType;

    static {
        int[] ordinals = new int[MessageType.values().length];
        try {
            ordinals[MessageType.CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.MODAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.IMAGE_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MessageType.BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // UNSUPPORTED gets its own case here, unlike the shorter table.
        try {
            // A NoSuchFieldError from a missing constant leaves that slot at 0 and the others
            // filled.
            ordinals[MessageType.UNSUPPORTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$firebase$inappmessaging$model$MessageType = ordinals;
    }
}
