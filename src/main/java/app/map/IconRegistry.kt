package app.map

import android.content.Context
import app.icon.IconMapper
import app.imaging.IntValueWrapper

/**
 * The process's icons by key, and the application context they are drawn in; the application sets
 * the context at start.
 */
object IconRegistry {
    @JvmField
    val iconStore = IconMapper()

    @JvmField
    var appContext: Context? = null

    /** The drawable of a key, null for an unknown key. */
    @JvmStatic
    fun icon(name: String): IntValueWrapper? = iconStore.resolveIcon(name)
}
