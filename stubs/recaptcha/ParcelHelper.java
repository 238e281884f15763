package recaptcha;

/** Stands in for reCAPTCHA base's parcel writer (Play services reCAPTCHA, not served): the parcel layout version. */
public final class ParcelHelper {
    public static final int version = 1;

    private ParcelHelper() {}
}
