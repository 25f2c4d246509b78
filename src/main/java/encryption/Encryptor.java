package encryption;

/**
 * Encrypts card and account data for a payment gateway: encrypt seals a text with the gateway's
 * public key, and getSecretKeyBase64 gives the shared secret key that is sent sealed that way.
 */
public interface Encryptor {
    String encrypt(String value, String publicKey);

    String getSecretKeyBase64();
}
