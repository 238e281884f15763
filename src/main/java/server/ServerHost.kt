package server

/** A server's host name (and port, when not the default). */
class ServerHost(@JvmField val host: String, @JvmField val port: Int = -1)
