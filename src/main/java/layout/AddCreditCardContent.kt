package layout

import androidx.compose.runtime.Composable
import app.presentation.LazyHostActivity
import app.runtime.ComposableLambda
import app.ui.layout.ActivityLayouts

/**
 * The add-card screen's content call in the form it makes it: the layout goes under the compose
 * toolbar frame with [content] as the toolbar's content (its animation view filled when
 * [animationEnabled]); the scroll view of [contentScrollViewId] gets the toolbar's height as its
 * top padding once the toolbar is measured. Hands on to ActivityLayouts.inflateToolbar.
 */
fun LazyHostActivity.setContentView(
    layoutRes: Int,
    animationEnabled: Boolean,
    contentScrollViewId: Int,
    content: @Composable () -> Unit,
) {
    val toolbarContent = ComposableLambda(0, { _: Any?, _: Any? -> content() }, true)
    ActivityLayouts.inflateToolbar(this, layoutRes, animationEnabled, contentScrollViewId, null, toolbarContent, 0)
}
