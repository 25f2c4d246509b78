package api;

/**
 * The signed-in passenger the launcher's user store holds; CustomerLauncher.canSubmitCard casts the
 * store's current value to it and reads it as a User.
 */
public class Passenger extends User {
}
