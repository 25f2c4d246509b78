package app.image;

import callbacks.CallbackRegistry;
import token.TokenClock;

/**
 * What ServiceFactory2 kind 1 builds from its two providers' values: the callback registry and the
 * token clock, kept as given. Nothing reads them from it yet.
 */
public final class TokenGenerator {
    public final CallbackRegistry callbackRegistry;
    public final TokenClock tokenClock;

    public TokenGenerator(CallbackRegistry callbackRegistry, TokenClock tokenClock) {
        this.callbackRegistry = callbackRegistry;
        this.tokenClock = tokenClock;
    }
}
