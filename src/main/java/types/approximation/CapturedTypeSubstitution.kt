package types.approximation

import data.source.DataSource
import types.core.ContentCursor
import types.core.KotlinType
import types.core.TypeProjection
import types.core.TypeProjectionImpl
import types.core.TypeSubstitution
import types.Variance

/**
 * Replaces a captured type constructor by its projection; a star projection becomes an out-projection of its type.
 */
class CapturedTypeSubstitution : TypeSubstitution() {

    /**
     * Keys that are not a DataSource give null. For a DataSource, the key's own projection is
     * returned unless it is a star projection.
     */
    override fun get(key: ContentCursor): TypeProjection? {
        return (key as? DataSource)?.run {
            when {
                // A star projection becomes an out-projection of its type, so `*` turns into `out`
                // of that type.
                data.isStarProjection -> {
                    val variance = Variance.OUT_VARIANCE
                    val kotlinType: KotlinType = data.type
                    TypeProjectionImpl(kotlinType, variance)
                }
                else -> data
            }
        }
    }
}
