package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable

/**
 * Stand-in for Compose UI's ComposeView (outside code): the view that hosts composable content in
 * a view hierarchy. Compose can't draw here, so setContent runs the content once, at once, and the
 * view itself shows nothing. Content in compiled form takes the composer it runs with and a
 * change mask; it gets a fresh app composer. The app passes the third argument as the compiled
 * form's default-argument mask (6: no attributes, no style), so it is not taken as a style.
 */
class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs) {

    fun setContent(content: @Composable () -> Unit) {
        content()
    }

    fun setContent(content: (androidx.compose.runtime.Composer, Int) -> Unit) {
        content(app.core6.Composer(), 0)
    }
}
