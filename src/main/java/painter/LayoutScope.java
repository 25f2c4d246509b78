/*
 * Density and font scale come from scopeSource, which starts as EmptyDrawScope.INSTANCE;
 * setDrawBlock wraps a block in a new DrawHandle, stores it as drawScope, replacing any earlier
 * one, and returns it.
 */
package painter;

import handles.DrawHandle;

import kotlin.jvm.functions.Function1;

import unit.ScreenDensity;

public final class LayoutScope implements ScreenDensity {
    public PainterParams scopeSource = EmptyDrawScope.INSTANCE;
    public DrawHandle drawScope;

    @Override
    public final float density() {
        return this.scopeSource.getDensity().density();
    }

    public final DrawHandle setDrawBlock(Function1 function1) {
        DrawHandle handle = new DrawHandle(2, false);
        handle.block = function1;
        this.drawScope = handle;
        return handle;
    }

    @Override
    public final float fontScale() {
        return this.scopeSource.getDensity().fontScale();
    }
}
