/*
 * A Consumer that ChannelSelectionPresenter uses in two roles, chosen by kind. Kind 0 runs on each
 * session update: it rebuilds the presenter's channel list, saved and working selections and
 * default vehicle type from the session, then sorts and posts them. Any other kind receives the
 * Throwable of a failed channel save and logs it.
 */
package app.driver;

import app.driver3.DriverSessionViewModel;
import app.events.ChannelsEvent;
import app.events.OrderSelection;
import app.messages.ConfigValue;
import app.messages.TripConfig;
import app.messages.VehicleState;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;

public final class ChannelsLoadedHandler implements Consumer {
    public final int kind;
    public final ChannelSelectionPresenter presenter;

    public ChannelsLoadedHandler(ChannelSelectionPresenter channelSelectionPresenter, int i) {
        this.kind = i;
        this.presenter = channelSelectionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DriverSessionViewModel session = this.presenter.getSession();
                ChannelSelectionPresenter channelSelectionPresenter = this.presenter;
                ArrayList arrayList = ((ConfigValue) session.driverProfile).tariffs;
                // A null tariff list becomes a new empty list, so the sort and the posted
                // OrderSelection never see null.
                channelSelectionPresenter.channels = arrayList == null ? new ArrayList() : arrayList;
                ArrayList arrayList2 = ((TripConfig) session.ordersState).tariffIds;
                // The saved ids become a HashSet for order-free comparison on SAVE; null ids count
                // as no saved channels.
                channelSelectionPresenter.savedChannels = new HashSet(arrayList2 == null ? new ArrayList() : arrayList2);
                channelSelectionPresenter.defaultType = ((VehicleState) session.vehicleState).vehicle.defaultType;
                // The working selection is a separate HashSet, so toggles never change
                // savedChannels before a save succeeds.
                channelSelectionPresenter.selectedChannels = new HashSet(channelSelectionPresenter.savedChannels);
                // The sort has to come after defaultType is set, because SortComparator kind 0
                // reads it to put default-type tariffs first.
                this.presenter.channels.sort(new SortComparator(this.presenter, 0));
                this.presenter.post(ChannelsEvent.SHOW_CHANNELS, new OrderSelection(this.presenter.defaultType, this.presenter.channels, this.presenter.selectedChannels));
                return;
            default:
                this.presenter.logger.error("Error on enable working channels.", (Throwable) obj);
                return;
        }
    }
}
