package app.api;

/** Brazilian document a Pix key is registered with: CPF (person, 11 digits) or CNPJ (company, 14). Order is read by ordinal. */
public enum DocumentType {
    CPF,
    CNPJ
}
