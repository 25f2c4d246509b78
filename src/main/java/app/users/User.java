package app.users;

/**
 * The signed-in passenger as UserSession holds it. SessionIdSaver reads phone (null or empty when
 * the passenger has none) to derive the stored phone key.
 */
public final class User {
    public String phone;
}
