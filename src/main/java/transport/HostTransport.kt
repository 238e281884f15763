package transport

import server.ServerHost

/** A transport to one server host. */
class HostTransport(@JvmField val host: ServerHost)
