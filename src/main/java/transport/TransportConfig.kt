package transport

/** How the transport reaches the server: an endpoint that replaces the given host (null to keep it). */
class TransportConfig(@JvmField val endpointOverride: String?)
