package app.channelsui;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import app.ui.actions.ChannelActionEvent;
import ui.actions.ChannelAction;

/**
 * The working channels screen's views: back (EXIT), title, subtitle, the channels list (a tapped
 * channel is SWITCH_CHANNEL with the channel's id and its new state) and save (SAVE).
 */
public final class ChannelsComponent extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter title;
    public final SlotPresenter subtitle;
    public final SlotPresenter list;
    public final SlotPresenter saveButton;
    /** The ids of the channels shown as chosen (set with the channels shown); a tap flips its channel's. */
    public java.util.Set selectedIds = java.util.Collections.emptySet();

    public ChannelsComponent(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        backButton.onTap(() -> new ChannelActionEvent(ChannelAction.EXIT, null));
        title = slot("title");
        subtitle = slot("subtitle");
        // The page's own channel list (DriverSelectChannelsActivity's toggle rows).
        list = slot(new SlotPresenter(this, page -> ((com.lanviren.taxi.driver.view.DriverSelectChannelsActivity) page).channelsLazy2.getValue()));
        list.onItem(channel -> {
            Object id = ((app.messages.Tariff) channel).tariffId;
            return new ChannelActionEvent(ChannelAction.SWITCH_CHANNEL, new app.tuple.ValuePair(id, !selectedIds.contains(id)));
        });
        saveButton = slot("save_button");
        saveButton.onTap(() -> new ChannelActionEvent(ChannelAction.SAVE, null));
    }
}
