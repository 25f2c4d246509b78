package app.grpc.keys;

import app.grpc.BaseHolder;

/**
 * The response DeferredAction kind 1 is handed for a KeyedIndex entry, held as a BaseHolder (its
 * value is the connection the entry is checked against); no members of its own.
 */
public abstract class KeyedResponse extends BaseHolder {
}
