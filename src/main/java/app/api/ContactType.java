package app.api;

/** Channel a contact (and its verification code) goes through. */
public enum ContactType {
    PHONE,
    EMAIL
}
