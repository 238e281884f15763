package app.pix.account;

import app.api.DocumentType;

/**
 * A driver's stored Pix account: the personal data the key registration form is filled from.
 * phone is in international form; dni is the document number of documentType, which is also the
 * Pix key the account is registered under (key).
 */
public final class AccountState {
    public final String phone;
    public final DocumentType documentType;
    public final String dni;
    public final String fullName;
    public final String email;
    /** dni as the Pix key the top-up page shows. */
    public final String key;

    public AccountState(String phone, DocumentType documentType, String dni, String fullName, String email) {
        this.phone = phone;
        this.documentType = documentType;
        this.dni = dni;
        this.fullName = fullName;
        this.email = email;
        this.key = dni;
    }
}
