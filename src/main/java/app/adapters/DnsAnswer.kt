package app.adapters

import app.values.ValueHolder
import dnscodec.DnsCodec

/**
 * A DNS server's answer as the adapters parse it: its response code and the address records
 * (a ValueHolder of the DnsRecord list; null when the answer held none).
 */
class DnsAnswer(@JvmField val code: DnsCodec.ResponseCode, @JvmField val records: ValueHolder?)
