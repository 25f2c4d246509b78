package handles;

import kotlin.jvm.functions.Function1;

/**
 * What a layout scope hands back for a draw block (LayoutScope.setDrawBlock): the block that draws
 * the node, kept until the next block replaces the handle. Kind 2 is the layout scope's handle, the
 * only one a caller makes; the flag is passed as given.
 */
public final class DrawHandle {
    public final int kind;
    public final boolean flag;
    public Function1 block;

    public DrawHandle(int kind, boolean flag) {
        if (kind != 2) {
            throw new IllegalArgumentException("DrawHandle kind " + kind);
        }
        this.kind = kind;
        this.flag = flag;
    }
}
