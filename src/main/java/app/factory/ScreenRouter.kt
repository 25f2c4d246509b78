/*
 * Turns a route code, fixed when the router is built, into a screen transition for each id passed
 * to accept. The router is a Consumer<Int>, so a caller can hold it and invoke it later with an
 * id. At that point it treats the host's componentRef as a PaymentScreen and asks it to open the
 * screen mapped to the code. Every branch passes the id through unchanged, and codes differ only
 * in the target and the enter animation.
 */
package app.factory

import app.cards.LinkOpener
import jy.PaymentScreen
import app.transition.EnterAnimation
import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.view.CreditCardsActivity
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity
import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.android.presentation.view.NotificationsActivity
import com.lanviren.taxi.android.presentation.view.ProfileDeletionActivity
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity
import com.lanviren.taxi.android.presentation.view.TopUpConfirmationActivity
import com.lanviren.taxi.android.presentation.view.TopUpStatusActivity
import com.lanviren.taxi.android.presentation.view.ViewImageActivity
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity
import com.lanviren.taxi.android.presentation.view.fenvibex.FenvibexPaymentActivity
import com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity
import com.lanviren.taxi.android.presentation.view.pix.PrinoRaActivity
import java.util.function.Consumer

/**
 * routeCode is read on every accept call but never changes, so one instance always takes the same
 * branch; a different destination needs a separate router.
 */
class ScreenRouter(private val host: LinkOpener, private val routeCode: Int) : Consumer<Int> {
    /**
     * The cast of host.componentRef to PaymentScreen happens inside each branch at call time, so a
     * componentRef that is not a PaymentScreen throws ClassCastException only when accept runs,
     * not when the router is created.
     */
    override fun accept(id: Int) {
        // Several codes share a destination: 2, 10, 12 and any unmatched code open
        // RegionPickerActivity from the bottom, 3 and 6 both open PaymentWithCodeActivity, and 0
        // and 13 both open IdentityCodeActivity sliding right to left.
        when (routeCode) {
            0 -> (host.componentRef as PaymentScreen).navigateTo(IdentityCodeActivity::class.java, id, EnterAnimation.RIGHT_TO_LEFT)
            1 -> (host.componentRef as PaymentScreen).navigateTo(TopUpStatusActivity::class.java, id, EnterAnimation.FROM_BOTTOM)
            2 -> (host.componentRef as PaymentScreen).navigateTo(RegionPickerActivity::class.java, id, EnterAnimation.FROM_BOTTOM)
            3 -> (host.componentRef as PaymentScreen).navigateTo(PaymentWithCodeActivity::class.java, id, EnterAnimation.FROM_BOTTOM)
            4 -> (host.componentRef as PaymentScreen).navigateTo(ProfileDeletionActivity::class.java, id, EnterAnimation.FROM_BOTTOM)
            5 -> (host.componentRef as PaymentScreen).navigateTo(FenvibexPaymentActivity::class.java, id, EnterAnimation.FROM_BOTTOM)
            6 -> (host.componentRef as PaymentScreen).navigateTo(PaymentWithCodeActivity::class.java, id, EnterAnimation.FROM_BOTTOM)
            7 -> (host.componentRef as PaymentScreen).navigateTo(Card3DSecureActivity::class.java, id, EnterAnimation.FROM_BOTTOM)
            // Codes 8, 9, 14, 15 and 20 go through startStateActivity instead of navigateTo; only
            // 8 uses FROM_BOTTOM, and the rest slide RIGHT_TO_LEFT.
            8 -> (host.componentRef as PaymentScreen).startStateActivity(id, EnterAnimation.FROM_BOTTOM)
            9 -> (host.componentRef as PaymentScreen).startStateActivity(id, EnterAnimation.RIGHT_TO_LEFT)
            10 -> (host.componentRef as PaymentScreen).navigateTo(RegionPickerActivity::class.java, id, EnterAnimation.FROM_BOTTOM)
            11 -> (host.componentRef as PaymentScreen).navigateTo(NotificationsActivity::class.java, id, EnterAnimation.RIGHT_TO_LEFT)
            12 -> (host.componentRef as PaymentScreen).navigateTo(RegionPickerActivity::class.java, id, EnterAnimation.FROM_BOTTOM)
            13 -> (host.componentRef as PaymentScreen).navigateTo(IdentityCodeActivity::class.java, id, EnterAnimation.RIGHT_TO_LEFT)
            14 -> (host.componentRef as PaymentScreen).startStateActivity(id, EnterAnimation.RIGHT_TO_LEFT)
            15 -> (host.componentRef as PaymentScreen).startStateActivity(id, EnterAnimation.RIGHT_TO_LEFT)
            // Codes 16, 22, 23 and 27 call startPaymentAccountDetailsActivity, which takes no
            // animation argument here.
            16 -> (host.componentRef as PaymentScreen).startPaymentAccountDetailsActivity(id)
            // Code 17 is the only branch that uses FADE.
            17 -> (host.componentRef as PaymentScreen).navigateTo(ExpirationDateActivity::class.java, id, EnterAnimation.FADE)
            18 -> (host.componentRef as PaymentScreen).navigateTo(PrinoRaActivity::class.java, id, EnterAnimation.FROM_BOTTOM)
            19 -> (host.componentRef as PaymentScreen).navigateTo(ViewImageActivity::class.java, id, EnterAnimation.FROM_BOTTOM)
            20 -> (host.componentRef as PaymentScreen).startStateActivity(id, EnterAnimation.RIGHT_TO_LEFT)
            21 -> (host.componentRef as PaymentScreen).navigateTo(CustomIntegrationActivity::class.java, id, EnterAnimation.FROM_BOTTOM)
            22 -> (host.componentRef as PaymentScreen).startPaymentAccountDetailsActivity(id)
            23 -> (host.componentRef as PaymentScreen).startPaymentAccountDetailsActivity(id)
            24 -> (host.componentRef as PaymentScreen).navigateTo(CreditCardsActivity::class.java, id, EnterAnimation.RIGHT_TO_LEFT)
            25 -> (host.componentRef as PaymentScreen).navigateTo(FeedbackDetailsActivity::class.java, id, EnterAnimation.RIGHT_TO_LEFT)
            26 -> (host.componentRef as PaymentScreen).navigateTo(WebBrowserActivity::class.java, id, EnterAnimation.RIGHT_TO_LEFT)
            27 -> (host.componentRef as PaymentScreen).startPaymentAccountDetailsActivity(id)
            // Codes outside 0 to 28, including negatives, fall to the else branch below; for
            // example, routeCode 40 with id 7 opens RegionPickerActivity with id 7 and
            // FROM_BOTTOM.
            28 -> (host.componentRef as PaymentScreen).navigateTo(TopUpConfirmationActivity::class.java, id, EnterAnimation.RIGHT_TO_LEFT)
            else -> (host.componentRef as PaymentScreen).navigateTo(RegionPickerActivity::class.java, id, EnterAnimation.FROM_BOTTOM)
        }
    }
}
