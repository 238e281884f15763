package app.listeners;

import app.plugins.InternetConnectionPlugin;
import app.plugins.PingResultHandler;
import java.util.function.Consumer;

/**
 * Hears the device's VPN going on or off (VibrationPlayer), by kind. Kind 15 (the internet connection
 * plugin): the network path changed, so the last ping result no longer holds and is reset, as on a
 * network change (PingResultHandler kind 3).
 */
public final class VpnChangeListener implements Consumer<Boolean> {
    public final InternetConnectionPlugin owner;
    public final int kind;

    public VpnChangeListener(InternetConnectionPlugin owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean vpnActive) {
        if (kind != 15) throw new IllegalStateException("VpnChangeListener kind " + kind);
        new PingResultHandler(owner, 3).accept(vpnActive);
    }
}
