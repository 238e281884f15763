package analytics

/** The clock handed to settings parsing; ModelFactory reads System.currentTimeMillis itself, so it asks nothing of it. */
interface SettingsRequest
