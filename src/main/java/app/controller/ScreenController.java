package app.controller;

import settings.ModeSettings;

/**
 * What a mode screen's handlers read from its controller: the mode settings in force
 * (settingsHolder.current()) and the screen's operation state. Both start null; the screen
 * sets them before its handlers run.
 */
public class ScreenController {
    public SettingsSource settingsHolder;
    public Object operationState;

    /** Gives the mode settings in force. */
    public interface SettingsSource {
        ModeSettings current();
    }
}
