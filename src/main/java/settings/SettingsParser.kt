package settings

import analytics.SettingsRequest
import org.json.JSONObject

/** Builds the crash-report [Settings] from the settings JSON the server sent. */
interface SettingsParser {
    fun parseSettings(request: SettingsRequest, settingsJson: JSONObject): Settings
}
