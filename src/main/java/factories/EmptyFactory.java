package factories;

import java.util.HashMap;

/**
 * The provider of a binding that no module contributes to: each get() gives a new empty map, to
 * which entries may be added later. The session wraps it so the one map is kept.
 */
public final class EmptyFactory implements x70.f_2 {
    public static final EmptyFactory INSTANCE = new EmptyFactory();

    private EmptyFactory() {
    }

    @Override
    public Object get() {
        return new HashMap<>();
    }
}
