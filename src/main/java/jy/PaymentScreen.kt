/*
 * Opens activities and renders screen states. renderState branches on the state's runtime type,
 * converts the state with its toUiState extension, and passes the result together with an
 * OnIntentAdapter to a composable. Any state it does not match goes to RenderListState, which
 * throws when no branch matches. Each adapter is remembered per onIntent instance, so
 * recomposition with the same callback reuses the same adapter.
 */
package jy

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.settings.PickupDetailsState
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.d4_2
import com.lanviren.taxi.android.presentation.StateActivity
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import com.lanviren.taxi.android.presentation.view.fenvibex.PaymentAccountDetailsActivity
import com.taxif.passenger.R
import app.ui.util.TextScreen
import navigation.ActivityNavigator
import ky.ActivityLauncher
import lk.EnterAnimation
import lr.ComponentRef
import app.ui.commonlist.CommonListItemUiState
import app.ui.commonlist.CommonListScreen
import app.ui.commonlist.CommonListUiState
import net.selberex.UnsupportedStateException
import app.compose.DetailsUiState
import app.compose2.SelectionListItemUiState
import app.compose2.SelectionListUiState
import app.keys.TextScreenState
import x10.TextScreenUiState
import app.funds.ui.NotEnoughFundsUiState
import notification.details.DetailsScreenState
import notification.model.CommonListItem
import notification.model.CommonListScreenState
import notification.model.SelectionListItem
import notification.model.SelectionListScreenState
import app.pickup.PickupDetailsScreen
import app.pickup.PickupDetailsUiState
import app.wallet.topup.NotEnoughFundsState

class PaymentScreen : ActivityNavigator(), ActivityLauncher, ComponentRef {
    /**
     * enterAnim may be null here, but openAddCreditCard requires a non-null value.
     */
    override fun openStateScreen(requestCode: Int, enterAnim: EnterAnimation?) {
        openActivity(StateActivity::class.java, requestCode, enterAnim)
    }

    /**
     * The kind numbers must match the casts in OnIntentAdapter: TextScreenState uses 0,
     * NotEnoughFundsState 1 and PickupDetailsState 2. If one side changes without the other,
     * incoming intents fail their cast.
     */
    @Composable
    override fun renderState(state: Any, onIntent: (Any) -> Unit) {
        when(state) {
            is TextScreenState -> {
                // remember(onIntent) keys the adapter on the callback's identity, so a new lambda
                // on each recomposition creates a new adapter.
                TextScreen(
                    state.toUiState(),
                    remember(onIntent) { OnIntentAdapter(onIntent, 0) }
                )
            }
            is NotEnoughFundsState -> {
                d4_2.b(
                    state.toUiState(),
                    remember(onIntent) { OnIntentAdapter(onIntent, 1) }
                )
            }
            is PickupDetailsState -> PickupDetailsScreen(
                state.toUiState(),
                remember(onIntent) { OnIntentAdapter(onIntent, 2) },
            )
            else -> RenderListState(state, onIntent)
        }
    }

    /**
     * Handles kinds 3 to 5. Both list states convert their item lists one element at a time.
     */
    @Composable
    private fun RenderListState(state: Any, onIntent: (Any) -> Unit) {
        // A state that matches neither here nor in renderState ends in UnsupportedStateException,
        // whose message includes the state's simple class name.
        when(state) {
            is SelectionListScreenState -> {
                // Selection lists and common lists get separate kinds (3 and 4), but both adapters
                // cast to ListScreenIntent.
                d4_2.f(
                    state.toUiState(),
                    remember(onIntent) { OnIntentAdapter(onIntent, 3) }
                )
            }
            is CommonListScreenState -> {
                CommonListScreen(
                    state.toUiState(),
                    remember(onIntent) { OnIntentAdapter(onIntent, 4) }
                )
            }
            is DetailsScreenState -> {
                // Kind 5 is handled by the adapter's else branch, which casts to
                // DetailsScreenIntent.
                d_2.c(
                    state.toUiState(),
                    remember(onIntent) { OnIntentAdapter(onIntent, 5) },
                )
            }
            else -> throw UnsupportedStateException("Not supported screen state '${state::class.simpleName}'.", 0)
        }
    }

    override fun openAddCreditCard(requestCode: Int, enterAnim: EnterAnimation) {
        openActivity(AddCreditCardActivity::class.java, requestCode, enterAnim)
    }

    override fun openAppSettings() {
        // Nothing happens when activityStack is empty, and activity is read only after this check.
        if (!activityStack.isEmpty()) {
            Intent().run {
                action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // The data is a package-scheme URI built from the current activity's package name,
                // with no fragment.
                data = Uri.fromParts("package", activity.packageName, null)
                // The finished intent is passed together with the activity and a string resource
                // id for the failure case.
                android.support.v4.media.session.a_2.D(activity, this, R.string.General_Toast_FailedOpenAppSettings)
            }
        }
    }

    override fun openPaymentAccountDetails(requestCode: Int) {
        // Always uses the FROM_BOTTOM animation, whatever the caller wants.
        openActivity(PaymentAccountDetailsActivity::class.java, requestCode, EnterAnimation.FROM_BOTTOM)
    }
}

/**
 * Each toUiState passes accessor results positionally, so the argument order must match the
 * constructor's parameter order.
 */
internal fun TextScreenState.toUiState() = TextScreenUiState(
    backButtonIcon(),
    backButtonContentDescription(),
    text()
)

internal fun NotEnoughFundsState.toUiState() = NotEnoughFundsUiState(
    backButtonIcon(),
    backButtonContentDescription(),
    title(),
    message(),
    topUpButton(),
    changePaymentButton()
)

internal fun PickupDetailsState.toUiState() = PickupDetailsUiState(
    closeButtonIcon(),
    closeButtonContentDescription(),
    title(),
    entrance(),
    entranceHint(),
    comment(),
    commentHint(),
    submitButtonText()
)

/**
 * Items keep their order, and an empty list maps to an empty list.
 */
internal fun SelectionListScreenState.toUiState() = SelectionListUiState(
    backButtonIcon(),
    backButtonContentDescription(),
    title(),
    items().map { item -> item.toUiState() }
)

internal fun SelectionListItem.toUiState() = SelectionListItemUiState(
    type(),
    icon(),
    text(),
    isSelected()
)

/**
 * Unlike the other screens, this one passes no back-button content description and adds
 * action-button visibility, text and enabled state.
 */
internal fun CommonListScreenState.toUiState() = CommonListUiState(
    backButtonIcon(),
    isActionButtonVisible(),
    actionButtonText(),
    isActionButtonEnabled(),
    title(),
    subtitle(),
    items().map { item -> item.toUiState() }
)

internal fun CommonListItem.toUiState() = CommonListItemUiState(
    type(),
    icon(),
    text()
)

internal fun DetailsScreenState.toUiState() = DetailsUiState(
    backButtonIcon(),
    backButtonContentDescription(),
    image(),
    icon(),
    title(),
    subtitle(),
    message(),
    buttonText()
)
