package modules

import components.ComponentGraph

/**
 * A module that hands out its graph (di.ProviderFactory kinds 14, 16 and 20 read it). The run
 * (app.session.PluginHost) is the session and screens graphs' one: its graph provides the run's
 * config store.
 */
interface GraphModule {
    val graph: ComponentGraph
}
