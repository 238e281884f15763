package settings

/** Where settings come from. */
interface SettingsSource
