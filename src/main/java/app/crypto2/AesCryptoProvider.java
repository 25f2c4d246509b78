package app.crypto2;

import java.util.function.Supplier;

/**
 * Gives the AES key that pages coming back from a card check (3-D Secure) are decrypted with;
 * keyProvider makes or reads the key when asked.
 */
public final class AesCryptoProvider {
    public final Supplier keyProvider;

    public AesCryptoProvider(Supplier keyProvider) {
        this.keyProvider = keyProvider;
    }
}
