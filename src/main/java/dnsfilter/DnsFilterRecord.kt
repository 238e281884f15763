package dnsfilter

/** A DNS record that a filter let through: the host name and its address. */
class DnsFilterRecord(@JvmField val name: String?, @JvmField val address: String?)
