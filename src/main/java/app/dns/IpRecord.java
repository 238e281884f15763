/*
 * Immutable pair of an integer code and an address string.
 */
package app.dns;

public final class IpRecord {
	public final int code;
	public final String address;

	public IpRecord(int code, String address) {
		this.code = code;
		this.address = address;
	}
}
