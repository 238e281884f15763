/*
 * Entity kinds with explicit numeric codes; 5 is unassigned, and no code equals its ordinal.
 */
package app.messages;

public enum EntityType {
	OFFER(1),
	ORDER(2),
	DRIVER(3),
	DISPATCHER(4),
	PAYMENT_ACCOUNT(6),
	PROPOSAL(7),
	REFERRAL(8),
	COUPON(9),
	RADAR_DRIVER(10),
	MERCHANT(11),
	NOTIFICATION(12);

	public final int code;

	EntityType(int code) {
		this.code = code;
	}
}
