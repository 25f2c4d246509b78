package node;

/**
 * Stand-in for the outside UI toolkit: a node that draws its layout's content; it calls
 * drawContent on the scope where the content is to be drawn.
 */
public interface DrawNode {
    void draw(NodeDrawScope drawScope);
}
