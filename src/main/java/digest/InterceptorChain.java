package digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes bytes for keys that must stay stable across runs: the stored phone key and the endpoint
 * host keys. Kind 7 is SHA-256, the only kind callers use; equal input always gives equal output.
 */
public final class InterceptorChain {
    public final int kind;

    public InterceptorChain(int kind) {
        if (kind != 7) {
            throw new IllegalArgumentException("Unknown digest kind " + kind);
        }
        this.kind = kind;
    }

    public final byte[] digest(byte[] input) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(input);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
