/*
 * Transient point-type bytes, counts and winding rule for path subclasses; both constructors do
 * nothing.
 */
package app.geom;

public abstract class PathBase
implements Cloneable {
    public transient byte[] pointTypes;
    public transient int typeCount;
    public transient int pointCount;
    public transient int windingRule;

    public PathBase() {}

    public PathBase(int ignored) {}
}
