/*
 * Three ways a point deletion can go: skip, delete or none.
 */
package app.order.ui;

public enum PointDeletion {
    SKIP,
    DELETE,
    NONE
}
