package sg;

import java.security.SecureRandom;

/**
 * Stand-in for the shrunk crypto library's randomness (outside code): a secure random source per
 * thread.
 */
public final class a_2 {
    public static final ThreadLocal<SecureRandom> a = ThreadLocal.withInitial(SecureRandom::new);

    private a_2() {
    }
}
