package paint;

import d3.TintFilter;

import node.NodeDrawScope;

/**
 * Stand-in for the outside UI toolkit: something that draws an image into a given size, with an
 * intrinsic size (width and height floats packed in a long).
 */
public interface ImagePainter {
    long getIntrinsicSize();

    void draw(NodeDrawScope drawScope, long size, float alpha, TintFilter colorFilter);
}
