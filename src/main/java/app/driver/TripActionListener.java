/*
 * Is a single Consumer whose kind chooses what it does to TaximeterControl. Every branch ends in
 * refreshState except kind 1 when no config is present. Kind 2 takes a Boolean: false schedules
 * updateHandler to run again in 10 seconds, and true cancels it and turns on fare rounding. Kind 1
 * copies the config tariff into defaultTariff. Kinds 0 and 3 only refresh. Any other kind stores
 * the incoming location as lastPoint.
 */
package app.driver;

import app.api.Point2;
import app.messages.ConfigValue;
import app.dispatch.ScheduledTask;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class TripActionListener implements Consumer {
    public final TaximeterControl owner;
    public final int kind;

    public TripActionListener(final TaximeterControl control, final int kind) {
        this.kind = kind;
        this.owner = control;
    }

    @Override
    public final void accept(final Object object) {
        switch (this.kind) {
            case 2: {
                final Boolean value = (Boolean) object;
                final TaximeterControl owner = this.owner;
                final ScheduledTask updateHandler = owner.updateHandler;
                if (!value) {
                    // False does not refresh; it only reschedules the update, 10000 ms later.
                    owner.config.postDelayed(updateHandler, 10000L);
                    return;
                }
                // Pending runs are removed before roundFares is set, so no delayed update fires
                // after this.
                owner.config.removeCallbacks(updateHandler);
                owner.roundFares = true;
                owner.refreshState();
                return;
            }
            case 3:
            case 0: {
                final Unit value = (Unit) object;
                this.owner.refreshState();
                return;
            }
            case 1: {
                final Unit value = (Unit) object;
                final TaximeterControl owner = this.owner;
                final ConfigValue config = (ConfigValue) owner.services.config;
                // With no config, nothing changes and no refresh happens.
                if (config != null) {
                    owner.defaultTariff = config.value;
                    owner.refreshState();
                }
                return;
            }
            default: {
                // The session's location stream gives the device's fixes (Location2).
                final Point2 lastPoint = app.geo.LocationUtils.toWaypoint((app.api.Location2) object);
                final TaximeterControl owner = this.owner;
                owner.lastPoint = lastPoint;
                owner.refreshState();
                return;
            }
        }
    }
}
