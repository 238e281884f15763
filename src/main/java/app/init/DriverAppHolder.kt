/*
 * Holds a DriverApp reference and nothing else.
 */
package app.init

import com.lanviren.taxi.driver.DriverApp

class DriverAppHolder(val driverApp: DriverApp)
