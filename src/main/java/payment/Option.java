package payment;

import app.init.PhoneCode;
import app.init.PhoneDialer;
import app.phone.PhoneResult;

/**
 * A small value in one of several roles, told apart by kind: a phone number (kind 0: its region
 * code and national number, made by PhoneNumberProvider), the REQUIRED update option, or another
 * option named by the kind its maker passes.
 */
public final class Option implements PhoneResult, app.phone.model.FormattedPhone, app.phone.format.PhoneNumberData {
    public static final Option REQUIRED = new Option(1);

    public final int kind;
    public final PhoneDialer client;
    public final Object phoneCode;
    public final String nationalNumber;

    public Option(int kind) {
        this(kind, null, null, null);
    }

    public Option(PhoneDialer client, PhoneCode phoneCode, String nationalNumber) {
        this(0, client, phoneCode, nationalNumber);
    }

    private Option(int kind, PhoneDialer client, Object phoneCode, String nationalNumber) {
        this.kind = kind;
        this.client = client;
        this.phoneCode = phoneCode;
        this.nationalNumber = nationalNumber;
    }

    public String getNationalNumber() {
        return nationalNumber;
    }

    /** The number in international form: the calling code, then the national number's digits. */
    @Override
    public String getValue() {
        return ((PhoneCode) phoneCode).getCallingCodeText() + nationalNumber.replaceAll("[^0-9]", "");
    }

    /** The number in international form (getValue), as the phone provider's results give it. */
    @Override
    public String number() {
        return getValue();
    }

    /** The number in international form (getValue), as stored numbers read it. */
    @Override
    public String getNumber() {
        return getValue();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Option)) return false;
        Option other = (Option) o;
        return other.kind == kind && java.util.Objects.equals(other.phoneCode, phoneCode) && java.util.Objects.equals(other.nationalNumber, nationalNumber);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(kind, phoneCode, nationalNumber);
    }

    @Override
    public String toString() {
        return kind == 0 ? "Phone(" + phoneCode + ", " + nationalNumber + ")" : "Option(" + kind + ")";
    }
}
