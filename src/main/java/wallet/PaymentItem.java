/*
 * An immutable payment list entry pairing an Identifier with a label and selected and enabled
 * flags. compareBefore treats two entries as the same item when their identifiers are equal.
 * compareAfter treats them as having unchanged content when selected, enabled and label all match;
 * the identifier is left out of that check.
 */
package wallet;

import app.api.Identifier;

import app.model2.AbstractValue;

import java.util.Objects;

public final class PaymentItem extends AbstractValue {
	public final Identifier item;
	public final String label;
	public final boolean selected;
	public final boolean enabled;

	public PaymentItem(Identifier item, String label, boolean selected, boolean enabled) {
		this.enabled = enabled;
		this.item = item;
		this.label = label;
		this.selected = selected;
	}

	@Override
	public final boolean compareAfter(AbstractValue p0) {
		boolean result;
		if(!(p0 instanceof PaymentItem)) {
			result = false;
			return result;
		}

		result = this.selected != ((PaymentItem)p0).selected || this.enabled != ((PaymentItem)p0).enabled || !Objects.equals(this.label, ((PaymentItem)p0).label) ? false : true;

		return result;
	}

	@Override
	public final boolean compareBefore(AbstractValue p0) {
		if(!(p0 instanceof PaymentItem)) {
			return false;
		}

		return Objects.equals(this.item, ((PaymentItem)p0).item);
	}
}
