/*
 * A single-constant enum; CardPayment.getDefault returns its CREDIT_CARD.
 */
package payment2;

public enum PaymentType {
	CREDIT_CARD;

	private PaymentType() {
	}
}
