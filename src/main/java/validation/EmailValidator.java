package validation;

import android.util.Patterns;

/**
 * Checks that a text is an e-mail address; payment detail screens use it before they accept the
 * address a customer typed. Blank input is checked by the callers first, and counts as invalid.
 */
public final class EmailValidator {
    private EmailValidator() {
    }

    public static boolean isValid(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
