package app.shadow;

import java.util.Objects;

import graphics.Shape;
import unit.LayoutDirection;

/**
 * The key a shadow painter is cached under: the shape, the size it is drawn at (packed width and
 * height), the layout direction, the density and the shadow. Two keys are equal only when all five
 * match, a null shadow included. The fields are mutable so one scratch key can serve every lookup;
 * a key that goes into a map is a copy.
 */
public final class ShadowCacheKey {
    public Shape shape;
    public long size;
    public LayoutDirection layoutDirection;
    public float density;
    public ShadowParams shadow;

    public ShadowCacheKey(Shape shape, long size, LayoutDirection layoutDirection, float density, ShadowParams shadow) {
        this.shape = shape;
        this.size = size;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.shadow = shadow;
    }

    /** A new key with the same five fields. */
    public static ShadowCacheKey copy(ShadowCacheKey key) {
        return new ShadowCacheKey(key.shape, key.size, key.layoutDirection, key.density, key.shadow);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowCacheKey)) {
            return false;
        }
        ShadowCacheKey that = (ShadowCacheKey) other;
        return Objects.equals(this.shape, that.shape)
                && this.size == that.size
                && this.layoutDirection == that.layoutDirection
                && Float.compare(this.density, that.density) == 0
                && Objects.equals(this.shadow, that.shadow);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.shape, this.size, this.layoutDirection, this.density, this.shadow);
    }
}
