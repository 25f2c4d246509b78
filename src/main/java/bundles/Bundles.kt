package bundles

import android.os.Bundle
import androidx.core.os.bundleOf as platformBundleOf

/**
 * Builds the argument bundles handed to screens and fragments from key/value pairs.
 */
object Bundles {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = platformBundleOf(*pairs)
}
