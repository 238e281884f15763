package cardform;

import java.util.List;

/**
 * What the card form shows: the cardholder's name (editable once verified), a notice, the saved
 * cards, whether the card is verified and secure and whether the security note shows, the email
 * lines, the payout methods with their notice, and the saved cards' heading.
 */
public final class CardFormState {
    public String cardholderName;
    public String notice;
    public List<Object> cards = java.util.Collections.emptyList();
    public boolean verified;
    public boolean showSecurityLabel;
    public boolean secure;
    public String email;
    public String emailRemember;
    public List<Object> payouts = java.util.Collections.emptyList();
    public String payoutNotice;
    public String savedCards;
}
