/*
 * Lists the card form's event kinds: exit and skip, adding or scanning a card, and a changed and a
 * focus-changed kind for each input field. It also covers country and phone-region selection and a
 * few other actions. CardFormEvent.text() switches on these constants, so renaming or removing one
 * affects it.
 */
package ui.event;

public enum CardFormAction {
    EXIT,
    SKIP,

    ADD_CARD,
    SCAN_CARD,

    //Credit card data
    CARD_NUMBER_CHANGED,
    CARD_NUMBER_FOCUS_CHANGED,
    CARD_EXPIRE_DATE_CHANGED,
    CARD_EXPIRE_DATE_FOCUS_CHANGED,
    CARD_CVV_CHANGED,
    CARD_CVV_FOCUS_CHANGED,

    POSTAL_CODE_CHANGED,
    POSTAL_CODE_FOCUS_CHANGED,
    NAME_CHANGED,
    NAME_FOCUS_CHANGED,
    EMAIL_CHANGED,
    EMAIL_FOCUS_CHANGED,
    DNI_CHANGED,
    DNI_FOCUS_CHANGED,
    CHANGE_COUNTRY,
    CITY_CHANGED,
    CITY_FOCUS_CHANGED,
    STREET_ADDRESS_1_CHANGED,
    STREET_ADDRESS_1_FOCUS_CHANGED,
    PAYER_NAME_CHANGED,
    PAYER_NAME_FOCUS_CHANGED,

    //Region phone
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,

    // Other
    CANCEL_PROCESSING,
    SHOW_APP_SETTINGS,
    PENDING_CARD_AGREED,
}
