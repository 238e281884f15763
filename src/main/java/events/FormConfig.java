package events;

import app.init.PhoneCode;
import app.presentation.events.ContactInfo;

/**
 * How the card form shows its fields: the card's values (card: number in name, expiry in
 * surname, CVV in email), which fields show, their texts and the selected country.
 */
public final class FormConfig {
    public ContactInfo card;
    public boolean cardNumberVisible;
    public boolean expireDateVisible;
    public boolean cvvVisible;
    public String nameText;
    public boolean nameVisible;
    public String emailText;
    public boolean emailVisible;
    public String dniText;
    public boolean dniVisible;
    public PhoneCode country;
    public boolean countryVisible;
    public String cityText;
    public boolean cityVisible;
    public String streetText;
    public boolean streetVisible;
    public String payerNameText;
    public boolean payerNameVisible;
    public String nationalNumberText;
    public boolean consentVisible;
}
