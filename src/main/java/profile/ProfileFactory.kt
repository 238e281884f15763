package profile

/** Makes the driver's profile source for a server host (the default source). */
class ProfileFactory {
    fun create(host: server.ServerHost): DriverProfile = DriverProfile(host)
}
