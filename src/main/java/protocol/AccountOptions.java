package protocol;

/**
 * The options a payment account is created with: DispatchingCallback type 15 casts its third
 * value to it and hands it to the CreateAccountStep; nothing is called on it.
 */
public interface AccountOptions {
}
