package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable

/**
 * Stand-in for Compose UI's ComposeView (outside code): the view that hosts composable content in
 * a view hierarchy. Compose can't draw here, so setContent runs the content once, at once, and the
 * view itself shows nothing; while it runs, the content reads this view, its context and its
 * configuration as the Android composition locals. Content in compiled form takes the composer it
 * runs with and a change mask; it gets a fresh app composer with those locals provided. The app
 * passes the third constructor argument as the compiled form's default-argument mask (6: no
 * attributes, no style), so it is not taken as a style.
 */
class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs) {

    fun setContent(content: @Composable () -> Unit) {
        hosting { content() }
    }

    fun setContent(content: (androidx.compose.runtime.Composer, Int) -> Unit) {
        val composer = app.core6.Composer()
        locals().forEach { (key, value) -> composer.provide(key, value) }
        hosting { content(composer, 0) }
    }

    private fun locals(): Map<AndroidCompositionLocal<*>, Any> =
        mapOf(LocalContext to context, LocalConfiguration to resources.configuration, LocalView to this)

    private fun hosting(block: () -> Unit) {
        val outer = AndroidCompositionLocal.hosted.get()
        AndroidCompositionLocal.hosted.set(locals())
        try {
            block()
        } finally {
            AndroidCompositionLocal.hosted.set(outer)
        }
    }
}
