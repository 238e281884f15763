package app.session;

import app.messages.ConfigValue;
import app.messages.TripConfig;
import app.messages.VehicleState;
import app.provider.AppGraph;

/** The unit tests' shared start: a plug-in host over the app's graph, its session given a vehicle, trip config and profile. */
public final class Hosts {
    private Hosts() {
    }

    /** Clears the graph's items and makes a host the graph's handler's source; its session holds a profile (timestamp 1). */
    public static PluginHost ready(AppGraph graph) {
        graph.items.clear();
        PluginHost host = new PluginHost(graph.handler, graph);
        graph.handler.source = host;
        host.viewModel.mapSettings = new model.RouteHolder();
        host.viewModel.vehicleState = new VehicleState();
        host.viewModel.ordersState = new TripConfig();
        ConfigValue profile = new ConfigValue();
        profile.timestamp = 1L;
        host.viewModel.onMessage(profile).test().assertComplete();
        return host;
    }
}
