package app.dns;

/** Resolver the graph's cache binding yields for a payment state's resolver holder; no caller reads its members. */
public interface DnsResolver {
}
