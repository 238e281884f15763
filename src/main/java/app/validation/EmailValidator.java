package app.validation;

import android.util.Patterns;

/** Tells whether a text is a well-formed e-mail address (Android's EMAIL_ADDRESS pattern); null is not. */
public final class EmailValidator {
    private EmailValidator() {}

    public static boolean isValid(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
