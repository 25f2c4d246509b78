package painting;

import drawing.DrawScope;

import graphics.ColorBlendFilter;

import unit.LayoutDirection;

/**
 * Stand-in for the outside UI toolkit: something that draws into a given size, with an intrinsic
 * size (packed width and height floats), and that may take an alpha, a colour filter and a layout
 * direction itself (answering true when it does).
 */
public abstract class Painter {
    public abstract long intrinsicSize();

    public abstract void onDraw(DrawScope drawScope);

    public boolean applyAlpha(float alpha) {
        return false;
    }

    public boolean applyColorFilter(ColorBlendFilter colorFilter) {
        return false;
    }

    public void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
    }
}
