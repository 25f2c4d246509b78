package collections;

import java.util.HashMap;

/**
 * A hash map from a cache key to what was built for it, such as a shadow painter kept for its
 * shape, size and style key.
 */
public final class LongHashMap extends HashMap<Object, Object> {
}
