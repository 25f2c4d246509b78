package app.callbacks3;

import java.util.ArrayList;
import java.util.Collection;

import lazy.LazyValue;

/**
 * Holds what its creator hands it. The main screen builds one empty and sets value (a lazy set of
 * the saved place types whose prompt was already seen), updates (a relay of newly seen types) and
 * preferences (the store those flags are read from); the selection screen builds one around an API
 * client and its config, which the trips screen reads back as client.
 */
public final class Builder {
    public Object value;
    public Object updates;
    public Object preferences;
    public Object client;
    public Object config;

    public Builder() {
    }

    public Builder(Object client, Object config) {
        this.client = client;
        this.config = config;
    }

    /** The saved place types seen so far, read once from the lazy set in value. */
    public final ArrayList places() {
        return new ArrayList((Collection) ((LazyValue) value).getValue());
    }
}
