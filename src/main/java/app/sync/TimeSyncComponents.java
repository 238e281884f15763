package app.sync;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.events.TimeCheckAction;
import app.localization.LocalizedText;
import app.screens.PresenterContext;
import ui.actions.ActionEvent24;
import ui.actions.TimeSettingsAction;

/**
 * The time sync screen's views, the page's views that its view getters give (app.mapping.MappingFunction2
 * kinds 16 to 22: the ids of app.driver.ui.SyncTimeViewFactory): the header (sync_time_row), the back button
 * (the page has none), the title and the message (the screen hides the header and the back button and binds
 * the two texts), the server's time and the device's time (the two time texts), and the two buttons: try
 * again (VERIFY_TIME) and set the time by hand (OPEN_TIME_SETTINGS, the device's date settings).
 */
public final class TimeSyncComponents extends DriverBinding {
    public final SlotPresenter header;
    public final SlotPresenter backButton;
    public final SlotPresenter title;
    public final SlotPresenter message;
    public final SlotPresenter serverTime;
    public final SlotPresenter deviceTime;
    public final SlotPresenter verifyButton;
    public final SlotPresenter settingsButton;

    public TimeSyncComponents(PresenterContext context) {
        super(context);
        header = slot("sync_time_row");
        backButton = slot("back_button");
        title = slot("sync_time_text_1");
        message = slot("sync_time_text_2");
        serverTime = slot("sync_time_text_3");
        deviceTime = slot("sync_time_text_4");
        verifyButton = slot("sync_time_block_a");
        verifyButton.onTap(() -> new ActionEvent24(TimeSettingsAction.VERIFY_TIME, null));
        settingsButton = slot("sync_time_block_b");
        settingsButton.onTap(() -> new ActionEvent24(TimeSettingsAction.OPEN_TIME_SETTINGS, null));
    }

    /** The buttons' texts, in the driver's language where the texts have one. */
    public void label(LocalizedText texts) {
        verifyButton.bind(texts.tryAgain());
        settingsButton.bind(texts.getSetManuallyText());
    }

    /**
     * Shows what the screen reports: the server's time (the time of the correct zone) and the device's (none
     * while the device's time is wrong), and while a check runs, try again waits. Opening the settings is the
     * view's (see ScreenController); what the screen reports of the kind of mismatch and the time to correct
     * shows nothing here.
     */
    public void show(TimeCheckAction action, Object value, LocalizedText texts) {
        switch (action) {
            case SHOW_CORRECT_TIMEZONE:
                serverTime.bind(texts.getTimeZoneHint((String) value));
                return;
            case SHOW_INCORRECT_TIMEZONE:
                deviceTime.setVisible(value != null);
                deviceTime.bind(value == null ? null : texts.timeZoneNotice((String) value));
                return;
            case SHOW_PROGRESS:
                verifyButton.setEnabled(!Boolean.TRUE.equals(value));
                return;
            default:
                return;
        }
    }
}
