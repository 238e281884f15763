package profile

import server.ServerHost

/** Where the driver's profile is read from: an endpoint, or a server host. */
class DriverProfile private constructor(@JvmField val endpoint: String?, @JvmField val host: ServerHost?) {
    constructor(endpoint: String) : this(endpoint, null)

    constructor(host: ServerHost) : this(null, host)
}
