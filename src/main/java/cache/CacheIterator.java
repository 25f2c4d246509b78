/*
 * Walks an ExpiringMap through its access-order structure and yields a KeyValueEntry of each key
 * with its current value. remove deletes the last returned key from the order, the values and the
 * timestamps together, and is allowed once per call to next.
 */
package cache;

import androidx.datastore.preferences.protobuf.b1_2;

import app.core2.KeyValueEntry;

import java.util.Iterator;

public final class CacheIterator implements Iterator {

    public final ExpiringMap cache;
    public final b1_2 keyIterator;

    public Object lastKey;
    public boolean canRemove;

    public CacheIterator(ExpiringMap cache) {
        this.cache = cache;
        this.keyIterator = new b1_2(cache.accessOrder);
    }

    @Override
    public boolean hasNext() {
        return keyIterator.hasNext();
    }

    @Override
    public Object next() {
        canRemove = true;

        lastKey = keyIterator.next();
        // The value is read when next is called, so a key with no value entry yields null.
        Object v = cache.values.get(lastKey);

        return new KeyValueEntry(lastKey, v);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() can only be called once per call to next().");
        }

        keyIterator.remove();
        cache.values.remove(lastKey);
        cache.timestamps.remove(lastKey);

        canRemove = false;
        lastKey = null;
    }

}
