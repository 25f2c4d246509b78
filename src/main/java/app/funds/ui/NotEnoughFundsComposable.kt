/*
 * Draws the not-enough-funds screen from a NotEnoughFundsUiState: a back icon at the top start, a
 * centred title and message, then top-up and change-payment buttons at the bottom. Each control
 * reports a NotEnoughFundsAction through onAction rather than acting itself, so the caller decides
 * what happens. The two weighted spacers split the free height equally, keeping the text block
 * vertically centred between the back icon and the buttons.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidimages.AndroidResourceImageData
import buttons.PrimaryButton
import buttons.ResourceIconButton
import buttons.SecondaryButton
import theme.Dimens
import theme.TextStyles
import typography.AppText

/**
 * One value for each tappable control on the screen, passed to onAction when that control is
 * clicked.
 */
enum class NotEnoughFundsAction {
    Back,
    TopUp,
    ChangePayment,
}

@Composable
fun NotEnoughFundsComposable(
    state: NotEnoughFundsUiState,
    onAction: (NotEnoughFundsAction) -> Unit
) {
    Surface {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = Dimens.screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(Dimens.spacing))
            // The cast requires backButtonIcon to be an AndroidResourceImageData, and any other
            // IconResource makes it throw at composition time.
            ResourceIconButton(
                (state.backButtonIcon as AndroidResourceImageData).resId,
                Modifier.align(Alignment.Start).testTag("backButton"),
                contentDescription = state.backButtonContentDescription,
                onClick = { onAction(NotEnoughFundsAction.Back) }
            )
            Spacer(Modifier.weight(1f))
            AppText(state.title, textAlign = TextAlign.Center, style = TextStyles.title)
            Spacer(Modifier.height(Dimens.spacing))
            AppText(state.message, textAlign = TextAlign.Center, style = TextStyles.body)
            Spacer(Modifier.weight(1f))
            PrimaryButton(
                state.topUpButton,
                Modifier.fillMaxWidth(),
                onClick = { onAction(NotEnoughFundsAction.TopUp) }
            )
            Spacer(Modifier.height(Dimens.spacing))
            // Unlike PrimaryButton, SecondaryButton takes the modifier before the label, so the
            // argument order here differs on purpose.
            SecondaryButton(
                Modifier.fillMaxWidth(),
                state.changePaymentButton,
                onClick = { onAction(NotEnoughFundsAction.ChangePayment) }
            )
            // The bottom gap uses screenPadding, so the bottom margin equals the horizontal side
            // margins.
            Spacer(Modifier.height(Dimens.screenPadding))
        }
    }
}
