package app.verification;

/** A failed code verification noticed on the device, named by the code the sender chose. */
public final class VerificationError {
    public final int code;

    public VerificationError(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VerificationError && ((VerificationError) o).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "VerificationError(" + code + ")";
    }
}
