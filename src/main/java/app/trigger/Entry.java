/*
 * Immutable holder that ties a key and value to their options and to the pending request they came
 * from. Each field is set once in the constructor.
 */
package app.trigger;

import app.metadata.PendingRequest;

import options.EntryOptions;

public final class Entry {

    public final String key;
    public final String value;
    public final EntryOptions options;
    public final PendingRequest source;

    public Entry(String key, String value, EntryOptions options, PendingRequest source) {

        this.key = key;
        this.value = value;
        this.options = options;
        this.source = source;
    }
}
