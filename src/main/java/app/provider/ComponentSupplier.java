/*
 * Resolves one value per switchId by first taking a PluginHost from the wrapped SwitchingProvider
 * and then reading from that host. Cases 1 to 3 read the host's client name, device info or audio
 * player and null-check the result. Case 0 yields null when the host's extension is empty, and
 * every other id returns the host itself.
 */
package app.provider;

import dagger.internal.Preconditions;

import app.media.AudioPlayer;
import app.core.CoreModule;
import device.DeviceInfo;
import app.session.PluginHost;

import dagger.internal.Factory;

public final class ComponentSupplier implements Factory {
    public final int switchId;
    public final SwitchingProvider provider;

    /**
     * The CoreModule argument is not kept. Every branch casts provider.get() to PluginHost, so the
     * provider must be a SwitchingProvider whose id returns the graph's owner (0, 9 or 19), or
     * get() throws ClassCastException.
     */
    public ComponentSupplier(CoreModule unused, SwitchingProvider provider, int switchId) {
        this.switchId = switchId;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call asks the provider again; nothing is cached here, so a host swapped in the
        // graph is seen on the next call.
        switch (switchId) {
            case 0:
                // A non-null value could never be cast to the expected type.
                if (((PluginHost) provider.get()).serviceGraph.extension.get() != null) {
                    throw new ClassCastException();
                }
                return null;

            case 1:
                PluginHost plugin = (PluginHost) provider.get();
                String clientName = (String) plugin.serviceGraph.clientName.get();
                // Values read from the host's components go through Preconditions.checkNotNullFromProvides before being returned,
                // matching the owner-sourced case in SwitchingProvider.
                Preconditions.checkNotNullFromProvides(clientName);
                return clientName;

            case 2:
                PluginHost plugin2 = (PluginHost) provider.get();
                DeviceInfo deviceInfo = (DeviceInfo) plugin2.components.deviceInfo.get();
                Preconditions.checkNotNullFromProvides(deviceInfo);
                return deviceInfo;

            case 3:
                PluginHost plugin3 = (PluginHost) provider.get();
                AudioPlayer audioPlayer = (AudioPlayer) plugin3.components.audioPlayer.get();
                Preconditions.checkNotNullFromProvides(audioPlayer);
                return audioPlayer;

            // Any id outside 0 to 3, negatives included, lands here. For example, switchId 7
            // returns provider.get() as the PluginHost.
            default:
                PluginHost host = (PluginHost) provider.get();
                return host;
        }
    }
}
