package app.ui.command;

import app.model.TaggedValue;

/**
 * A sign-in status screen's command (StatusCommand) and its value, as the screen sends it to its view presenter
 * (which takes TaggedValues: the status page's view, app.signin.StatusPageView).
 */
public final class StatusMessage extends TaggedValue {
    public StatusMessage(Enum command, Object value) {
        super(command, value);
    }
}
