package app.crypto;

/**
 * What ComponentContainer's account-store constructor takes to encrypt with (SessionComponent
 * hands it the account preferences); the container keeps it and reads no member through this type.
 */
public interface Encryptor {
}
