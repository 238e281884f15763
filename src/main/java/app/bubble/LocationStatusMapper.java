/*
 * Maps each system change event to the current on/off state of one location provider: kind 0
 * checks GPS and any other kind checks the network provider. The event value is not inspected. It
 * only triggers a fresh read from the monitor, so the result reflects the provider state at
 * mapping time.
 */
package app.bubble;

import app.location.LocationProviderMonitor;
import app.logging.SystemChangeEvent;
import app.messages.LocationEventType;
import io.reactivex.rxjava3.functions.Function;

public final class LocationStatusMapper implements Function {
    public final int kind;
    public final LocationProviderMonitor provider;

    public LocationStatusMapper(LocationProviderMonitor provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        SystemChangeEvent systemChangeEvent = (SystemChangeEvent) obj;
        switch (kind) {
            case 0:
                return ((LocationProviderMonitor) provider).isGpsEnabled() ? LocationEventType.GPS_TURN_ON : LocationEventType.GPS_TURN_OFF;
            default:
                return ((LocationProviderMonitor) provider).isNetworkEnabled() ? LocationEventType.NETWORK_TURN_ON : LocationEventType.NETWORK_TURN_OFF;
        }
    }
}
