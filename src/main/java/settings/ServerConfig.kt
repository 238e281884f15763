package settings

/** The server settings: an endpoint that replaces the default host (null to keep it). */
class ServerConfig(@JvmField val endpoint: String?)
