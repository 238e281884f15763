package app.pix.account;

import app.api.DocumentType;

/**
 * A driver's stored Pix account: the personal data the key registration form is filled from.
 * phone is in international form; dni is the document number of documentType, which is also the
 * Pix key the account is registered under (key). A Pix top-up (PaymentOrchestrator.payWithPix) is
 * paid through the account's payment session (value; null for an account typed on the form).
 */
public final class AccountState extends account.AccountState {
    public final String phone;
    public final DocumentType documentType;
    public final String dni;
    public final String fullName;
    public final String email;
    /** dni as the Pix key the top-up page shows. */
    public final String key;

    public AccountState(String phone, DocumentType documentType, String dni, String fullName, String email) {
        this(phone, documentType, dni, fullName, email, null);
    }

    public AccountState(String phone, DocumentType documentType, String dni, String fullName, String email, Object session) {
        super(session);
        this.phone = phone;
        this.documentType = documentType;
        this.dni = dni;
        this.fullName = fullName;
        this.email = email;
        this.key = dni;
    }
}
