package app.sync;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;

/**
 * The time sync screen's views: the header, the back button, the title and the message (the
 * screen hides the header and the back button and binds the two texts), the page's first two texts.
 */
public final class TimeSyncComponents extends DriverBinding {
    public final SlotPresenter header;
    public final SlotPresenter backButton;
    public final SlotPresenter title;
    public final SlotPresenter message;

    public TimeSyncComponents(PresenterContext context) {
        super(context);
        header = slot("header");
        backButton = slot("back_button");
        title = slot("sync_time_text_1");
        message = slot("sync_time_text_2");
    }
}
