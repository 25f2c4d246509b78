package sg;

import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * Stand-in for the shrunk crypto library's XChaCha20 stream (outside code), handed on to Tink's:
 * a gives the key stream block at a counter past the initial one, b encrypts (or decrypts) the
 * rest of the input into the output under a nonce.
 */
public final class b_2 {
    private static final int BLOCK_SIZE = 64;

    private final byte[] key;
    private final int initialCounter;
    private final InsecureNonceXChaCha20 cipher;

    public b_2(int initialCounter, byte[] key) throws InvalidKeyException {
        this.key = key.clone();
        this.initialCounter = initialCounter;
        this.cipher = new InsecureNonceXChaCha20(key, initialCounter);
    }

    public ByteBuffer a(int counter, byte[] nonce) throws GeneralSecurityException {
        InsecureNonceXChaCha20 block = new InsecureNonceXChaCha20(key, initialCounter + counter);
        return ByteBuffer.wrap(block.encrypt(nonce, new byte[BLOCK_SIZE]));
    }

    public void b(byte[] nonce, ByteBuffer output, ByteBuffer input) throws GeneralSecurityException {
        byte[] bytes = new byte[input.remaining()];
        input.get(bytes);
        cipher.encrypt(output, nonce, bytes);
    }
}
