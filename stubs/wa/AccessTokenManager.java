package wa;

/**
 * Plain stand-in for the social sign-in SDK's token manager (outside code; sign-in is not part of
 * this build): one instance through holder.getInstance(), whose currentAccessToken stays null as
 * nobody signs in here.
 */
public final class AccessTokenManager {
    public static final Holder holder = new Holder();

    public volatile AccessToken currentAccessToken;

    /** Makes the single manager on first use. */
    public static final class Holder {
        private AccessTokenManager instance;

        public synchronized AccessTokenManager getInstance() {
            if (instance == null) {
                instance = new AccessTokenManager();
            }
            return instance;
        }
    }
}
