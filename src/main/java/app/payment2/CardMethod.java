package app.payment2;

import app.api.CardBrand;

import app.cards.PaymentDetails;

import app.core.TaggedState;

import app.messages.ApiCardType;

import app.util.TextJoiner;

import com.appsflyer.internal.f_2;

/**
 * Saved card state tagged with 3; equality and hashing use only the card's account id.
 */
public final class CardMethod extends payment.options.PaymentOption {
    public final String label;
    public final String token;
    /**
     * The method's form part (its balance and whether a payment asks for the CVV first), as the
     * wallet top-up reads it; null until whoever loads the card's form sets it.
     */
    public CardFormData form;

    public CardMethod(PaymentDetails state, String label, String token) {
        super(state, 3);
        this.label = label;
        this.token = token;
    }

    public final String describe2() {
        ApiCardType listener = ((PaymentDetails) value).code;
        // Underscores in the type name become spaces, and a missing type gives an empty prefix,
        // e.g. "_* 1234" is the form with no type.
        return TextJoiner.concat(listener != null ? listener.toString().replace('_', ' ') : "", "_", getCardLabel());
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof CardMethod) {
            // Label and token are ignored, so two entries for the same account count as equal.
            return ((PaymentDetails) ((CardMethod) o).value).accountId.equals(((PaymentDetails) value).accountId);
        }
        // Any non-CardMethod falls back to the TaggedState comparison.
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        // Must stay consistent with equals, which also compares only the account id.
        return ((PaymentDetails) value).accountId.hashCode();
    }

    /** The card as a payment page names it (getCardLabel: brand and last digits). */
    public final String label() {
        return getCardLabel();
    }

    public final String getCardLabel() {
        PaymentDetails state = (PaymentDetails) value;
        ApiCardType listener = state.code;
        String brandName = null;
        CardBrand brand;
        if (listener != null) {
            // Without a type there is no brand, and the label shows only the digits.
            brand = CardBrand.fromCode(listener.code);
        } else {
            brand = null;
        }
        String digits = state.lastDigits;
        if (brand != null) {
            // Cases go by ordinal, so reordering CardBrand changes the labels; ordinal 11 and any
            // later value fall to toString().
            switch (brand.ordinal()) {
                case 0: // VISA
                    brandName = "VISA";
                    break;
                case 1: // MC
                    brandName = "MC";
                    break;
                case 2: // AMEX
                    brandName = "AMEX";
                    break;
                case 3: // DISC
                    brandName = "DISC";
                    break;
                case 4: // JCB
                    brandName = "JCB";
                    break;
                case 5: // CARTE
                    brandName = "CARTE";
                    break;
                case 6: // DINR
                    brandName = "DINR";
                    break;
                case 7: // LASER
                    brandName = "LASER";
                    break;
                case 8: // MSTR
                    brandName = "MSTR";
                    break;
                case 9: // SOLO
                    brandName = "SOLO";
                    break;
                case 10: // SWTCH
                    brandName = "SWTCH";
                    break;
                case 12: // BELKART
                    brandName = "BELKART";
                    break;
                default:
                    brandName = brand.toString();
                    break;
            }
        }
        if (brandName == null) {
            // Used when no brand was found.
            return f_2.l("* ", digits);
        }
        // With a brand the result is the name, a space, then the digits part, e.g. "VISA " before
        // it.
        return TextJoiner.concat(brandName, " ", f_2.l("* ", digits));
    }
}
