/*
 * Value key that pairs a host name with an optional subnet, with equality and hashCode taken over
 * both fields.
 */
package app.dns;

import java.util.Objects;

public final class HostKey {
	public final String host;
	public final String subnet;

	public HostKey(String host, String subnet) {
		this.host = host;
		this.subnet = subnet;
	}

	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (other == null || HostKey.class != other.getClass()) {
			return false;
		}
		HostKey other2 = (HostKey) other;
		// host must be non-null on the receiving side, and a null subnet matches only another null
		// subnet.
		return this.host.equals(other2.host) && Objects.equals(this.subnet, other2.subnet);
	}

	public final int hashCode() {
		return Objects.hash(this.host, this.subnet);
	}
}
