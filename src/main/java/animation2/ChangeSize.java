/*
 * Immutable value describing a size change through an alignment, a size function and an animation
 * spec, with clipping fixed on. Equality compares the three fields, while the hash and text form
 * also fold in that constant clip flag.
 */
package animation2;

import app.chain.Alignment;

import animationcore.AnimationSpec;

import kotlin.jvm.functions.Function1;

public final class ChangeSize {

    public final Alignment alignment;

    public final Function1 size;

    public final AnimationSpec animationSpec;

    public ChangeSize(Alignment alignment, Function1 size, AnimationSpec animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeSize)) {
            return false;
        }
        ChangeSize that = (ChangeSize) other;
        // Each field is compared with its own equals, so a ChangeSize built with a null field
        // throws NullPointerException here instead of returning false.
        return this.alignment.equals(that.alignment)
            && this.size.equals(that.size)
            && this.animationSpec.equals(that.animationSpec);
    }

    @Override
    public final int hashCode() {
        int result = this.alignment.hashCode();
        result = this.size.hashCode() + result * 31;
        result = result * 31 + this.animationSpec.hashCode();
        // The constant clip value is folded in as a fourth field, using the same multiply-by-31
        // chaining as the earlier steps.
        return Boolean.hashCode(true) + result * 31;
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment="
                + this.alignment
                + ", size="
                + this.size
                + ", animationSpec="
                + this.animationSpec
                + ", clip=true)";
    }
}
