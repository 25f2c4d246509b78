package node;

import drawing.CanvasScope;

import unit.LayoutDirection;

/**
 * Stand-in for the outside UI toolkit: the scope a draw node draws in: the canvas scope, the
 * layout direction, and the content of the layout, drawn by drawContent.
 */
public class NodeDrawScope {
    public final CanvasScope canvasDrawScope;
    public final LayoutDirection layoutDirection;
    public final Runnable content;

    public NodeDrawScope(CanvasScope canvasDrawScope, LayoutDirection layoutDirection, Runnable content) {
        this.canvasDrawScope = canvasDrawScope;
        this.layoutDirection = layoutDirection;
        this.content = content;
    }

    public final void drawContent() {
        content.run();
    }

    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
