package api

/** The app configuration the server sends; settings is its settings block (null when not sent). */
class AppConfig(@JvmField val settings: Any?)
