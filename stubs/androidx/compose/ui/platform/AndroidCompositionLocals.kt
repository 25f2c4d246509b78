@file:JvmName("AndroidCompositionLocalsKt")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View

/*
 * Stand-in for Compose UI's Android composition locals (outside code): the context, configuration
 * and view of the ComposeView whose content is running. The ComposeView sets them while it runs
 * its content, and provides them to the composer it runs compiled content with under the same
 * keys; read elsewhere, current fails as Compose does for a missing local.
 */

/** A value that the hosting ComposeView gives the content it runs. */
class AndroidCompositionLocal<T>(private val name: String) {
    val current: T
        @Suppress("UNCHECKED_CAST")
        get() = hosted.get()?.get(this) as T ?: throw IllegalStateException("CompositionLocal $name not present")

    internal companion object {
        /** The values of the ComposeView whose content runs on this thread. */
        val hosted = ThreadLocal<Map<AndroidCompositionLocal<*>, Any>>()
    }
}

val LocalContext = AndroidCompositionLocal<Context>("LocalContext")

val LocalConfiguration = AndroidCompositionLocal<Configuration>("LocalConfiguration")

val LocalView = AndroidCompositionLocal<View>("LocalView")

/** The same locals under the shrunk names the compiled code reads: a the configuration, b the context. */
object AndroidCompositionLocals_androidKt {
    @JvmField
    val a = LocalConfiguration

    @JvmField
    val b = LocalContext
}
