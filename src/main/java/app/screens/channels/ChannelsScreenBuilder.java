package app.screens.channels;

import app.channelsui.ChannelsComponent;
import app.core.util.Settings2;
import app.localization.LocalizedText;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.screens.BaseDelegate;
import app.ui.actions.ChannelActionEvent;
import io.reactivex.rxjava3.core.Observable;
import ui.actions.ChannelAction;

/**
 * The view presenter of the channel selection screen (kind 1, ChannelsComponent): its presenter
 * fills screen's texts and list binder; the save button's clicks come back as SAVE actions.
 * The component is built from the base constructor, so it may read only the base's fields.
 */
public final class ChannelsScreenBuilder extends app.controller.BasePresenter {
    public final BaseDelegate screen;

    public ChannelsScreenBuilder(OrderInfo info, int kind) {
        super(info, kind);
        this.screen = this.delegate;
    }

    public LocalizedText localization() {
        return context.strings();
    }

    @Override
    public BaseDelegate createView() {
        return new ChannelsComponent(this);
    }

    @Override
    public Observable createEvents() {
        Settings2 binder = new Settings2(this, (action, value) -> new ChannelActionEvent((Enum) action, value));
        binder.bind(((ChannelsComponent) delegate).saveButton, ChannelAction.SAVE);
        return binder.build();
    }

    /** The channels to show (SHOW_CHANNELS: the driver's channels, the chosen ones marked) go to the list. */
    @Override
    public void handleEvent(TaggedValue value) {
        if (value.type == app.events.ChannelsEvent.SHOW_CHANNELS) {
            app.events.OrderSelection selection = (app.events.OrderSelection) value.value;
            ((ChannelsComponent) delegate).selectedIds = selection.selectedIds;
            ((ChannelsComponent) delegate).list.setValue(new java.util.ArrayList(selection.lines));
        }
    }
}
