package app.inapp.model

import app.connection.PushFallbackHandler
import app.session.PluginHost
import com.lanviren.taxi.driver.DriverApp

/**
 * What keeps the running plugin host (PushFallbackHandler.acquire); its deviceProxy takes new push
 * tokens. Before the first start a fresh one without a proxy, so no token is forwarded.
 */
fun DriverApp.pushFallbackHandler(): PushFallbackHandler =
    PluginHost.registry.firstOrNull()?.owner as? PushFallbackHandler ?: PushFallbackHandler()
