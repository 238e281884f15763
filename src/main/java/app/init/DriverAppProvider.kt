package app.init

import com.lanviren.taxi.driver.DriverApp

class DriverAppProvider(val driverApp: DriverApp)
