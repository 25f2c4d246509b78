package app.graphics

import app.hashing.HashCodes

public abstract class ColorSpace2 constructor(
    @JvmField public val name: String,
    @JvmField public val model: Long,
    @JvmField public val colorSpaceId: Int
) {
    init {
        require(name.isNotEmpty()) {
            "The name of a color space cannot be null and must contain at least 1 character"
        }

        // Ids outside -1..MaxId (63) are rejected at construction, so every instance holds an id
        // in that range.
        require(colorSpaceId in -1..MaxId) { "The id must be between -1 and $MaxId" }
    }

    /**
     * Whether this color space is the sRGB color space or an equivalent.
     */
    public open val isSrgb: Boolean
        get() = false

    /**
     * Returns the minimum valid value for the specified component of this color space.
     */
    public abstract fun componentMin(component: Int): Float

    /**
     * Returns the maximum valid value for the specified component of this color space.
     */
    public abstract fun componentMax(component: Int): Float

    /**
     * Converts the given components and alpha to a packed color, using [target].
     */
    public abstract fun convert(
        v0: Float,
        v1: Float,
        v2: Float,
        a: Float,
        target: ColorSpace2
    ): Long

    public abstract fun toLightness(v0: Float, v1: Float, v2: Float): Float

    /**
     * Converts the given components to a packed value.
     */
    public abstract fun toPackedColor(
        v0: Float,
        v1: Float,
        v2: Float
    ): Long

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality needs the same concrete class, so two different subclasses with equal name,
        // model and id are never equal.
        if (other == null || this::class != other::class) return false

        other as ColorSpace2

        if (colorSpaceId != other.colorSpaceId) return false
        if (name != other.name) return false
        // Models go through ColorModels.isSame rather than a plain Long comparison.
        if (!ColorModels.isSame(model, other.model)) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = HashCodes.mixLong(model, 31 * result, 31)
        result += colorSpaceId
        return result
    }

    final override fun toString() =
        "$name (id=$colorSpaceId, model=${ColorModels.describe(model)})"

    public companion object {
        public const val MaxId: Int = 63
    }
}
