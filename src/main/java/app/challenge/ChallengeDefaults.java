/*
 * Holds one shared ProviderFactory, created once with argument 2.
 */
package app.challenge;

import app.userinfo.ProviderFactory;

public abstract class ChallengeDefaults {
    public static final ProviderFactory emptyProvider = new ProviderFactory(2);
}
