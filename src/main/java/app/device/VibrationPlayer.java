/*
 * Reports whether the active network carries VPN transport, and pushes changes of that answer to
 * listeners. The first addListener call registers a single default network callback. That callback
 * feeds changed(), which compares against lastActive and notifies every listener only when the
 * answer flips.
 */
package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.listeners.VpnChangeListener;
import app.logging.ConfigSource;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches whether the device's traffic goes through a VPN (the plugin host's config source as the
 * internet connection plugin reads it): isVpnActive() asks the active network now; listeners hear
 * each change, once the first listener has registered the network callback.
 */
public class VibrationPlayer implements ConfigSource {
    public final ConnectivityManager connectivity;
    public final CopyOnWriteArrayList<VpnChangeListener> listeners = new CopyOnWriteArrayList<>();
    public volatile boolean lastActive;
    public boolean registered;

    public VibrationPlayer(Context context) {
        // getSystemService may return null; isVpnActive then answers false, and addListener keeps
        // listeners without registering a callback.
        this.connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isVpnActive() {
        if (connectivity == null) return false;
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivity.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public synchronized void addListener(VpnChangeListener listener) {
        listeners.addIfAbsent(listener);
        // The registered flag, set under the lock, keeps the network callback to a single
        // registration however many listeners are added.
        if (registered || connectivity == null) return;
        registered = true;
        // lastActive is seeded before the callback exists, so for example a VPN already up whose
        // first capabilities report says VPN notifies nobody.
        lastActive = isVpnActive();
        connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                changed(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
            }

            @Override
            public void onLost(Network network) {
                // Once a network is lost its capabilities are gone, so the currently active
                // network is asked again.
                changed(isVpnActive());
            }
        });
    }

    void changed(boolean active) {
        if (active == lastActive) return;
        lastActive = active;
        for (VpnChangeListener listener : listeners) {
            listener.accept(active);
        }
    }
}
