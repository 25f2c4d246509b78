/*
 * BaseHolder subclass that adds no state; INSTANCE is one shared holder built with span 4.
 */
package app.core.levels;

import app.grpc.BaseHolder;

public final class DefaultLevelFour extends BaseHolder {
    public static final DefaultLevelFour
            INSTANCE = new DefaultLevelFour(4);

    public DefaultLevelFour(int span) {
        super(span);
    }
}
