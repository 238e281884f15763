package app.dispatch3

import app.session.PluginHost
import com.lanviren.taxi.driver.DriverApp

/**
 * The plugin host the app's features and plugins run on: the started one; before the first start
 * an empty host that holds none (NotificationHelper then finds no tracker).
 */
fun DriverApp.serviceRegistry(): PluginHost =
    PluginHost.registry.firstOrNull() ?: PluginHost(app.connection.PushFallbackHandler(), null)
