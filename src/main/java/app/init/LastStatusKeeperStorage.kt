/*
 * Backs PreferenceStore with a private SharedPreferences file named
 * DRIVER_LAST_STATUS_KEEPER_PLUGIN_STORAGE, opened once at construction and returned on every
 * getPreferences call.
 */
package app.init

import android.content.Context
import android.content.SharedPreferences
import com.lanviren.taxi.driver.DriverApp

class LastStatusKeeperStorage(context: DriverApp) : PreferenceStore(context) {

    val sharedPreferences: SharedPreferences = context.getSharedPreferences("DRIVER_LAST_STATUS_KEEPER_PLUGIN_STORAGE", Context.MODE_PRIVATE)

    override fun getPreferences(): SharedPreferences = sharedPreferences
}
