package types.core

import types.Variance

/**
 * A projection of a given type with a given variance (`out T` for OUT_VARIANCE); never a star
 * projection.
 */
class TypeProjectionImpl(val type: KotlinType, val projectionKind: Variance) : TypeProjection
