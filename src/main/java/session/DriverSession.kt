package session

/**
 * A transport to the endpoint that overrides the server host (TaggedFunction kind 5, when the
 * TransportConfig has one); without an override the host's own transport (transport.HostTransport)
 * is made instead.
 */
class DriverSession(@JvmField val endpoint: String)
