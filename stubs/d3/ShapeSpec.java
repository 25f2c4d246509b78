package d3;

/**
 * Stand-in for Compose's shrunk shape type (outside code): the outline a composable is clipped to
 * or drawn in. Compose can't draw here, so a shape is only handed on.
 */
public interface ShapeSpec {
}
