package app.image;

import callbacks.CallbackRegistry;
import token.TokenClock;

/**
 * What ServiceFactory2 kind 1 builds from its two providers' values, the callback registry and the
 * token clock. No caller shows what it does with them, so it keeps neither.
 */
public final class TokenGenerator {
    public TokenGenerator(CallbackRegistry callbackRegistry, TokenClock tokenClock) {
    }
}
