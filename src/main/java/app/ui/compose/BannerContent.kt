/*
 * Holds a banner's texts, colors, optional Android media view and actions, and draws them in one
 * of two layouts. isWideLayout picks a padded box with a scrolling column and an overlaid close
 * button. Otherwise a plain column is drawn, where the close button sits in the flow and isCompact
 * shrinks spacing. Both layouts stack texts, then a media box, then an optional secondary action
 * above the always-present primary action.
 */
package app.ui.compose

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import close.CloseActionButton
import com.google.android.gms.internal.measurement.n4_2
import header.BannerTexts
import text.TextContent
import theme.Dimens

/**
 * closeAction, viewFactory and secondaryAction are nullable, and each one's UI is skipped when
 * null. primaryAction is always drawn.
 */
class BannerContent(
    val isWideLayout: Boolean,
    val containerColor: Color,
    val isCompact: Boolean,
    val closeAction: CloseAction?,
    val title: TextContent,
    val subtitle: TextContent,
    val description: TextContent,
    val mediaBackgroundColor: Color,
    val viewFactory: ((Context) -> View)?,
    val secondaryAction: SecondaryAction?,
    val primaryAction: PrimaryAction
) {

    /**
     * As an extension on AnimatedVisibilityScope, this can only be called from within that scope.
     * When isWideLayout is true, isCompact is never read.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        if (isWideLayout) {
            // A Box lets the close button, drawn after the column, stack on top of it. The clip
            // comes before background so the color fills only the rounded shape.
            Box(
                modifier = Modifier
                    .padding(horizontal = 44.dp, vertical = Dimens.verticalPadding)
                    .clip(RoundedCornerShape(32.dp))
                    .background(containerColor, RectangleShape)
            ) {
                // The remembered scroll state keeps the scroll position across recompositions.
                // Tall content scrolls instead of being cut off.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                ) {
                    // This 76dp gap keeps the texts below the close button overlaid at the top
                    // corner.
                    Spacer(Modifier.size(76.dp))
                    BannerTexts(title = title, subtitle = subtitle, description = description)
                    Spacer(Modifier.size(24.dp))
                    // Media area hosting the optional Android view
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 200.dp)
                            .height(160.dp)
                            .clip(RoundedCornerShape(24.dp))
                            .background(mediaBackgroundColor, RectangleShape)
                    ) {
                        // Without a factory, the 160dp box still takes its height and shows only
                        // mediaBackgroundColor.
                        if (viewFactory != null) {
                            // AndroidView calls the factory with a Context to create the hosted
                            // view.
                            AndroidView(factory = viewFactory, modifier = Modifier.fillMaxWidth())
                        }
                    }
                    // The 200dp horizontal padding matches the media box, so the buttons line up
                    // with it.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 200.dp)
                            .fillMaxWidth()
                    ) {
                        Spacer(Modifier.size(32.dp))
                        // The spacer lives inside this branch, so no gap is left above the primary
                        // action when there is no secondary action.
                        if (secondaryAction != null) {
                            n4_2.c(secondaryAction, Modifier.fillMaxWidth(), 0.dp, false, 0.dp, Dimens.horizontalPadding)
                            Spacer(Modifier.size(Dimens.buttonSpacing))
                        }
                        n4_2.b(primaryAction, Modifier.fillMaxWidth(), false, false, 0.dp, 0.dp, Dimens.horizontalPadding)
                        Spacer(Modifier.size(16.dp))
                    }
                }
                // Because it is drawn last in the Box, the button renders above the scrolled
                // content.
                if (closeAction != null) {
                    CloseActionButton(
                        closeAction,
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 16.dp, end = 16.dp),
                        Dimens.closeIconSize,
                        true
                    )
                }
            }
        } else {
            // Compact mode drops the outer and inner spacing
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = if (isCompact) 0.dp else Dimens.spacingSmall,
                        vertical = Dimens.horizontalPadding
                    )
                    .composed(factory = m1.c1_2(1))
                    .clip(RoundedCornerShape(32.dp))
                    .background(containerColor, RectangleShape)
            ) {
                // The top spacer is spacingSmall when compact and horizontalPadding otherwise.
                Spacer(
                    Modifier
                        .size(if (isCompact) Dimens.spacingSmall else Dimens.horizontalPadding)
                        .align(Alignment.CenterHorizontally)
                )
                // Unlike the wide layout, the close button here takes its own row aligned to the
                // end, pushing the texts down.
                if (closeAction != null) {
                    CloseActionButton(
                        closeAction,
                        Modifier
                            .align(Alignment.End)
                            .padding(end = Dimens.horizontalPadding),
                        Dimens.closeIconSize,
                        true
                    )
                }
                BannerTexts(title = title, subtitle = subtitle, description = description)
                // Every spacer below swaps to spacingSmall when compact. For example, the gap
                // before media is spacingSmall instead of sectionSpacing.
                Spacer(Modifier.size(if (isCompact) Dimens.spacingSmall else Dimens.sectionSpacing))
                // This media box has no fixed height, so it takes the hosted view's height.
                // Without viewFactory it collapses to no height.
                Box(
                    modifier = Modifier
                        .padding(horizontal = if (isCompact) 0.dp else Dimens.horizontalPadding)
                        .clip(RoundedCornerShape(24.dp))
                        .background(mediaBackgroundColor, RectangleShape)
                ) {
                    if (viewFactory != null) {
                        AndroidView(factory = viewFactory, modifier = Modifier.fillMaxWidth())
                    }
                }
                // Buttons use contentHorizontalPadding here instead of the 200dp inset of the wide
                // layout.
                Column(
                    modifier = Modifier
                        .padding(horizontal = Dimens.contentHorizontalPadding)
                        .fillMaxWidth()
                ) {
                    Spacer(Modifier.size(if (isCompact) Dimens.spacingSmall else Dimens.textSpacing))
                    if (secondaryAction != null) {
                        // Same secondary-then-spacer pairing as the wide layout, with a smaller
                        // gap when compact.
                        n4_2.c(secondaryAction, Modifier.fillMaxWidth(), 0.dp, false, 0.dp, Dimens.horizontalPadding)
                        Spacer(Modifier.size(if (isCompact) Dimens.spacingSmall else Dimens.buttonSpacing))
                    }
                    n4_2.b(primaryAction, Modifier.fillMaxWidth(), false, false, 0.dp, 0.dp, Dimens.horizontalPadding)
                    // A bottom spacer separates the primary action from the container's rounded
                    // bottom edge.
                    Spacer(Modifier.size(if (isCompact) Dimens.spacingSmall else Dimens.sectionSpacing))
                }
            }
        }
    }
}
