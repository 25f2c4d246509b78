package installations;

/**
 * The auth token of this app installation, as the installations service issued it.
 */
public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }
}
