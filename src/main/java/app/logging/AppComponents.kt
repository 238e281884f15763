package app.logging

import com.lanviren.taxi.driver.DriverApp

/**
 * The app's platform graph, made once on first use and held by the application
 * (`DriverApp.from(context).getComponent()`).
 */
fun DriverApp.getComponent(): AppComponent = synchronized(this) {
    component as AppComponent? ?: AppComponent(this).also { component = it }
}
