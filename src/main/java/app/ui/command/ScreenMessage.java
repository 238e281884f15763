package app.ui.command;

import app.model.LabeledValue;

/** A status screen's command (ScreenCommand, StatusCommand) and its value, as the screen sends it to its view. */
public final class ScreenMessage extends LabeledValue {
    public ScreenMessage(Enum command, Object value) {
        super(command, value);
    }
}
