package app.data;

/**
 * The phone number being entered: its country code (an app.init.PhoneCode), the national number
 * (a String) and the phone number provider (app.phone.PhoneNumberProvider) that formats the two.
 * The fields are untyped; readers cast them.
 */
public final class PhoneInput {
    public Object provider;
    public Object phoneCode;
    public Object number;

    public PhoneInput(Object provider, Object phoneCode, Object number) {
        this.provider = provider;
        this.phoneCode = phoneCode;
        this.number = number;
    }
}
