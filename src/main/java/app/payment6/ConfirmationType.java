package app.payment6;

/**
 * A kind of confirmation, registered with the other enums of this package by ModelRegistry. No
 * message field or caller names a constant, so none is declared yet.
 */
public enum ConfirmationType {
}
