package signup;

import auth.VerificationStatus;
import app.payment6.OtpDeliveryMethod;
import app.ui.events.VerificationAction;
import java.util.HashMap;
import java.util.Map;

/**
 * The view model of the sign-up code verification: how the code was delivered, the last result the
 * server gave for the entered code, what the screen shows, and whether verification ended and how.
 */
public class VerificationViewModel {
    public OtpDeliveryMethod method;
    public VerificationStatus status;
    public final Map<Enum<?>, Object> states = new HashMap<>();
    /** Null while verification runs; then whether it succeeded. */
    public Boolean verified;

    public void setState(Enum<?> key, Object value) {
        states.put(key, value);
    }

    public void setProgress(boolean inProgress) {
        setState(VerificationAction.SHOW_PROGRESS, inProgress);
    }

    public void clearCode() {
        setState(VerificationAction.SET_CODE, "");
    }

    public void finishVerification(boolean success) {
        verified = success;
    }
}
