/*
 * Presents the DriverApp as both a SyncApiProvider and a Router, adding no members of its own.
 */
package app.init

import com.lanviren.taxi.driver.DriverApp

class DriverAppProvider(val driverApp: DriverApp) : app.tasks2.SyncApiProvider, app.routing.Router
