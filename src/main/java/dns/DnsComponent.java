package dns;

import app.logging.ConfigSource;

/**
 * The DNS part of the service graph (a config source the resolver holders are built from).
 * No caller reads a member of it, so it carries nothing yet.
 */
public final class DnsComponent implements ConfigSource {
}
