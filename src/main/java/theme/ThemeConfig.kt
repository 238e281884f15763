package theme

import org.json.JSONObject

/** A theme config as the server sends and the app stores it ("appThemeConfig"): its JSON fields. */
class ThemeConfig(@JvmField val fields: JSONObject)
