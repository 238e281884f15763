package app.screens.channels;

import app.channelsui.ChannelsComponent;
import app.events.ChannelsEvent;
import app.events.OrderSelection;
import app.localization.LocalizedText;
import app.model.OrderInfo;
import app.model.TaggedValue;
import app.screens.BaseDelegate;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The view presenter of the channel selection screen (kind 1, ChannelsComponent): its presenter
 * fills screen's texts and list binder, and its state events show the channels; its taps (back, a
 * channel, save) come back as the component's actions.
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

    /** The component's taps: back (EXIT), a channel (SWITCH_CHANNEL) and save (SAVE). */
    @Override
    public Observable createEvents() {
        return ((ChannelsComponent) delegate).events();
    }

    /**
     * The channel presenter's state: the back button as a cross (the screen opened from below) or an
     * arrow, the channels with the chosen ones (each change shows the list again, so that the rows
     * show their channel's new state) and the save in progress.
     */
    @Override
    public void handleEvent(TaggedValue value) {
        ChannelsComponent component = (ChannelsComponent) delegate;
        if (value.type == ChannelsEvent.SHOW_BACK_AS_CROSS) {
            component.backButton.setIcon(icons.get(Boolean.TRUE.equals(value.value) ? "CROSS" : "ARROW_LEFT"));
        } else if (value.type == ChannelsEvent.SHOW_CHANNELS) {
            OrderSelection selection = (OrderSelection) value.value;
            component.selectedIds = new HashSet(selection.selectedIds);
            component.list.setValue(null);
            component.list.setValue(new ArrayList(selection.lines));
        } else if (value.type == ChannelsEvent.SHOW_PROGRESS) {
            component.saveButton.setLoading(Boolean.TRUE.equals(value.value));
        }
    }
}
