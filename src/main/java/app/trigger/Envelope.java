/*
 * Immutable holder of a key, an item list and a byte payload, each stored as given without
 * copying.
 */
package app.trigger;

import java.util.List;

public final class Envelope {

    public final String key;
    public final List items;
    public final byte[] payload;

    public Envelope(String key, List items, byte[] payload) {

        this.key = key;
        this.items = items;
        this.payload = payload;
    }


}
