/*
 * The three resolvers that a DnsData record can name as its source.
 */
package app.dns;

public enum DnsSource {
    GOOGLE,
    CLOUDFLARE,
    OPEN_DNS
}
