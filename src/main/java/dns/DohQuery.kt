package dns

/**
 * A DNS-over-HTTPS query under the name the resolver dispatch reads it by: it is app.dns.HostKey
 * (the host and the client subnet), what every DnsResolver resolves. Kotlin only.
 */
typealias DohQuery = app.dns.HostKey
