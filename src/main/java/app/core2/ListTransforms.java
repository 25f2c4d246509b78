package app.core2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;

/**
 * List mapping as the payment checks name it; the same as CollectionUtils.map.
 */
public final class ListTransforms {
    private ListTransforms() {
    }

    public static ArrayList map(Collection source, Function mapper) {
        return CollectionUtils.map(source, mapper);
    }
}
