package animation2;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's slide offset functions (outside code): the function from a
 * content's size to its slide offset, built around the caller's offset function; kind 1 for the
 * slide-in, kind 2 for the slide-out (SizeAnimations). Nothing in the app invokes them, and no
 * caller shows along which axis the offset goes, so kinds 1 and 2 are not derivable from their
 * callers: invoke throws for them.
 */
public final class FunctionWrapper implements Function1 {
    public final Function1 offset;
    public final int kind;

    public FunctionWrapper(Function1 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        switch (kind) {
            default:
                throw new UnsupportedOperationException("FunctionWrapper kind " + kind);
        }
    }
}
