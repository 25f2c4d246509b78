package api;

/**
 * A user profile: CustomerLauncher.canSubmitCard reads name and phone, and lets the card step on
 * only when both are set. A Passenger is one.
 */
public class User {
    public Object name;
    public Object phone;
}
