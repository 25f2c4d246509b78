package keys;

import reactive.AsyncStream;

/**
 * The payment service's public keys, as a stream that gives the current keys and every change.
 */
public interface KeysRepository {
    AsyncStream observeKeys();
}
