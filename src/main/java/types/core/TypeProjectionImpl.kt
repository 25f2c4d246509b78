package types.core

import model.TypeProjection
import types.Variance

/**
 * A projection of a given type with a given variance (`out T` for OUT_VARIANCE); never a star
 * projection.
 */
class TypeProjectionImpl(private val projected: KotlinType, val projectionKind: Variance) : TypeProjection {
    override fun isStarProjection(): Boolean = false

    override fun getType(): KotlinType = projected
}
