/*
 * An immutable Value copied field by field from a CardPaymentEvent. isBefore treats two cards as
 * the same item when their tokens are equal. isAfter treats them as having unchanged content when
 * eight of the fields match.
 */
package payment2;

import events.CardPaymentEvent;

import messages.CardAddress;

import app.model2.Value;

import java.util.Objects;

public final class CardPayment implements Value {
	public final String token;
	public final CardAddress address;
	public final String holderName;
	public final String expiry;
	public final boolean saved;
	public final boolean defaultCard;
	public final boolean verified;
	public final boolean expired;
	public final boolean primary;
	/** primary under the name the card filters read it by: the card picked for payment. */
	public final boolean selected;

	public CardPayment(CardPaymentEvent item) {
		token = item.token;
		address = item.address;
		holderName = item.holderName;
		expiry = item.expiry;
		saved = item.saved;
		defaultCard = item.defaultCard;
		verified = item.verified;
		expired = item.expired;

		primary = item.primary;
		selected = item.primary;
	}

	@Override
	public final Object getDefault() {
		return PaymentType.CREDIT_CARD;
	}

	@Override
	public final boolean isBefore(Value p0) {
		// Any argument that is not a CardPayment, null included, counts as a different item.
		if(!(p0 instanceof CardPayment)) {
			return false;
		}

		return Objects.equals(this.token, ((CardPayment)p0).token);
	}

	@Override
	public final boolean isAfter(Value p0) {
		if(!(p0 instanceof CardPayment)) {
			return false;
		}

		// Returns true only when all eight checked fields match. address is compared by reference
		// rather than with equals, and token and selected are not checked. Example: two cards
		// differing only in holderName give false.
		return this.primary != ((CardPayment)p0).primary || this.expired != ((CardPayment)p0).expired || !Objects.equals(this.expiry, ((CardPayment)p0).expiry) || !Objects.equals(this.holderName, ((CardPayment)p0).holderName) || this.address != ((CardPayment)p0).address || this.verified != ((CardPayment)p0).verified || this.defaultCard != ((CardPayment)p0).defaultCard || this.saved != ((CardPayment)p0).saved ? false : true;
	}
}
