/*
 * Immutable shadow settings: blur radius, spread, packed offset, packed color, alpha and a blend
 * mode number. The five-argument constructor applies defaults and forwards to the full
 * constructor, which clamps alpha. equals, hashCode and toString each read all six fields.
 */
package app.shadow;

import common.SharedInstance;
import common.SharedInstances;

import graphics.ColorUtils;
import graphics.DurationMillisValue;

import math.MathUtils;

import unit.DpValue;
import unit.OffsetValue;

import unnamed.HashHelper;

import util.MessageFormatter;

public final class ShadowParams {

    /**
     * Bit 8 of [mask] selects a zero offset; a color of 16L is replaced by the default color.
     */
    public ShadowParams(
        float radius,
        long color,
        float spread,
        long offset,
        int mask
    ) {
        // Alpha is fixed at 1 and the blend mode at 3. The test is a plain mask against 8, so mask
        // 9 zeroes the offset while mask 7 keeps it.
        this(
            radius,
            spread,
            (mask & 8) != 0 ? 0L : offset,
            color == 16L ? DurationMillisValue.DEFAULT_VALUE : color,
            1f,
            3
        );
    }

    /**
     * Stores each value as given except alpha, where 1.5 becomes 1 and -0.2 becomes 0; radius,
     * spread and blendMode are not checked.
     */
    public ShadowParams(
        float radius,
        float spread,
        long offset,
        final long color,
        float alpha,
        int blendMode
    ) {
        this.radius = radius;
        this.spread = spread;
        this.offset = offset;
        this.blendMode = blendMode;
        this.color = color;

        // Alpha is kept within 0..1
        this.alpha = MathUtils.coerceIn(alpha, 0f, 1f);
    }

    public final long color;
    public final float alpha;
    public final int blendMode;
    public final long offset;
    public final float radius;
    public final float spread;

    @Override
    public boolean equals(Object other) {
        // offset is compared as the raw packed long and alpha and blendMode with ==, while radius,
        // spread and color go through their value types' equalValues.
        if (this == other) return true;
        if (!(other instanceof ShadowParams)) return false;

        final var r = ((ShadowParams) other).radius;
        final var radiiEqual = DpValue.equalValues(radius, r);
        final var spreadEqual = DpValue.equalValues(spread, ((ShadowParams) other).spread);
        final var offsetEqual = offset == ((ShadowParams) other).offset;
        final var alphaEqual = alpha == ((ShadowParams) other).alpha;
        final var blendModeEqual = blendMode == ((ShadowParams) other).blendMode;
        final var colorEqual = DurationMillisValue.equalValues(color, ((ShadowParams) other).color);

        return (radiiEqual &&
            spreadEqual &&
            offsetEqual &&
            alphaEqual &&
            blendModeEqual &&
            colorEqual);
    }

    /**
     * Starts from Float.hashCode(radius) * 31 and folds in each further field with multiplier 31,
     * in the same field order that equals uses.
     */
    @Override
    public int hashCode() {
        int result = Float.hashCode(radius) * 31;
        result = HashHelper.combineHash(spread, result, 31);
        result = MessageFormatter.combineHash(offset, result, 31);
        result = HashHelper.combineHash(alpha, result, 31);
        result = org.conscrypt.a_2.b(blendMode, result, 31);
        int marker = DurationMillisValue.INIT_MARKER;
        SharedInstance defaults = SharedInstances.DEFAULT;
        return MessageFormatter.combineHash(color, result, 31);
    }

    /**
     * Produces ShadowParams(radius=..., spread=..., offset=..., alpha=..., blendMode=...,
     * color=..., brush=null); the brush entry always prints null because a null reference is
     * appended.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(256);
        sb.append("ShadowParams(");
        sb.append("radius=").append(DpValue.format(this.radius)).append(", ");
        sb.append("spread=").append(DpValue.format(this.spread)).append(", ");
        sb.append("offset=").append(OffsetValue.format(this.offset)).append(", ");
        sb.append("alpha=").append(this.alpha).append(", ");
        sb.append("blendMode=")
            .append(ColorUtils.blendModeName(blendMode))
                .append(", ");
        sb.append("color=").append(DurationMillisValue.format(this.color)).append(", ");
        sb.append("brush=").append(((Object) null)).append("");
        sb.append(')');
        return sb.toString();
    }
}
