package app.inapp.model

import app.connection.PushFallbackHandler
import app.provider.AppGraph
import com.lanviren.taxi.driver.DriverApp

/**
 * The app's session handle (the app graph's PushFallbackHandler, made with the graph on first
 * use): what keeps the running plugin host (acquire); its deviceProxy takes new push tokens.
 */
fun DriverApp.pushFallbackHandler(): PushFallbackHandler = AppGraph.of(this).handler
