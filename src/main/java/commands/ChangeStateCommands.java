package commands;

import java.util.function.BiConsumer;

/**
 * What a contact change screen does when the check of the new contact changes: onStateChanged
 * takes the new state (api.VerificationState) and the channel the code goes by.
 */
public final class ChangeStateCommands {
    public final BiConsumer<Object, Object> onStateChanged;

    public ChangeStateCommands(BiConsumer<Object, Object> onStateChanged) {
        this.onStateChanged = onStateChanged;
    }
}
