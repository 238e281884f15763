/*
 * Card form event whose text() returns null for the seven kinds in its first case and leaves every
 * other kind to LabeledValue.text().
 */
package ui.event;

import app.model.LabeledValue;

public final class CardFormEvent extends LabeledValue {
    public CardFormEvent(final Enum type, final Object value) {
        super(type, value);
    }

    // No text for the events that carry a field's typed value
    @Override
    public final String text() {
        // A type that is not a CardFormAction throws ClassCastException here, and a null type
        // fails at the switch with NullPointerException.
        final CardFormAction action = (CardFormAction) this.type;

        switch (action) {
            // CITY_CHANGED, STREET_ADDRESS_1_CHANGED and PAYER_NAME_CHANGED are not listed, so
            // they fall to the default branch.
            case CARD_NUMBER_CHANGED, CARD_EXPIRE_DATE_CHANGED, CARD_CVV_CHANGED, POSTAL_CODE_CHANGED,
                    NAME_CHANGED, EMAIL_CHANGED, DNI_CHANGED -> {
                return null;
            }
            default -> {
                return super.text();
            }
        }
    }
}
