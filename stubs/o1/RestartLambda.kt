package o1

import androidx.compose.foundation.layout.Arrangement
import app.chain.Chain
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import app.compose.internal.ScrollEffect
import app.core6.Composer
import app.fling.FlingHandler
import com.bumptech.glide.composeScreenContent
import kotlin.jvm.functions.Function1
import m1.MapLayer

/**
 * Stand-in for the Compose runtime's remembered restart lambda of the scrolling screen content
 * (outside code): a recomposition runs composeScreenContent again with the values the last run
 * resolved and its own change flags, the first bit set to force it.
 */
class RestartLambda(
    val spring: Chain,
    val state: ListState,
    val padding: MapLayer,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalAlignment: HorizontalAlignment,
    val fling: FlingHandler,
    val scrollEnabled: Boolean,
    val effect: ScrollEffect,
    val content: Function1<*, *>,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        composeScreenContent(
            changed or 1, defaults, effect, fling, composer, content, verticalArrangement, padding,
            state, horizontalAlignment, spring, scrollEnabled,
        )
    }
}
