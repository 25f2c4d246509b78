/*
 * Maps a fixed caseIndex to one screen launch and performs it each time an Int arrives through
 * accept. The owner's componentRef is fetched and cast on every call. PaymentScreen's navigateTo,
 * startStateActivity, startAddCreditCardActivity or startPaymentAccountDetailsActivity then runs
 * with the received value passed through unchanged. Indexes 0 through 28 have explicit branches,
 * and every other index, negatives included, opens EmergencyActivity with FADE.
 */
package app.factory2

import com.lanviren.taxi.android.presentation.view.CreditCardsActivity
import com.lanviren.taxi.android.presentation.view.EmergencyActivity
import com.lanviren.taxi.android.presentation.view.SelectAddressActivity
import com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity
import com.lanviren.taxi.android.presentation.view.TopUpActivity
import com.lanviren.taxi.android.presentation.view.TopUpStatusActivity
import com.lanviren.taxi.android.presentation.view.TransactionsActivity
import com.lanviren.taxi.android.presentation.view.map.MobileSelectOnMapActivity
import com.lanviren.taxi.customer.view.CustomerAddPromoActivity
import com.lanviren.taxi.customer.view.CustomerBonusForDriverActivity
import com.lanviren.taxi.customer.view.CustomerCancelOrderActivity
import com.lanviren.taxi.customer.view.CustomerDefaultTipActivity
import com.lanviren.taxi.customer.view.CustomerEditPlaceActivity
import com.lanviren.taxi.customer.view.CustomerEditStopsActivity
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity
import com.lanviren.taxi.customer.view.CustomerSelectPaymentActivity
import com.lanviren.taxi.customer.view.CustomerSelectSavedPlaceOnMapActivity
import com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import com.lanviren.taxi.customer.view.CustomerWalletActivity
import java.util.function.Consumer
import launch.ActivityLauncher
import app.animation.EnterAnimation
import screen.PaymentScreen

/**
 * Both properties are val and set only here: caseIndex fixes the branch for the life of the
 * instance, while owner supplies the launch target later.
 */
class ScreenLaunchConsumer(val owner: ObservableFactory, val caseIndex: Int) : Consumer<Int> {

    /**
     * For example, an instance built with caseIndex 19 that receives 7 calls
     * navigateTo(SelectTopUpMethodActivity::class.java, 7, EnterAnimation.FADE). If it later
     * receives 8, it takes the same branch with 8.
     */
    override fun accept(value: Int) {
        // componentRef is read here rather than in the constructor, so the launch uses whatever
        // the owner holds at delivery time. A null or non-PaymentScreen reference makes the cast
        // throw rather than launch anything.
        val screenRef = owner.componentRef as ActivityLauncher?
        when (caseIndex) {
            0 -> (screenRef as PaymentScreen).navigateTo(CustomerTopUpByCouponActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            1 -> (screenRef as PaymentScreen).navigateTo(TopUpActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            2 -> (screenRef as PaymentScreen).navigateTo(CustomerEditWaypointsActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            3 -> (screenRef as PaymentScreen).navigateTo(CustomerWalletActivity::class.java, value, EnterAnimation.RIGHT_TO_LEFT)
            4 -> (screenRef as PaymentScreen).navigateTo(CustomerDefaultTipActivity::class.java, value, EnterAnimation.FADE)
            5 -> (screenRef as PaymentScreen).navigateTo(CustomerAddPromoActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            6 -> (screenRef as PaymentScreen).navigateTo(SelectAddressActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            7 -> (screenRef as PaymentScreen).navigateTo(TopUpStatusActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            8 -> (screenRef as PaymentScreen).navigateTo(CustomerAddPromoActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            // Branch 9 is the only path to startStateActivity in this consumer, and it uses
            // FROM_BOTTOM.
            9 -> (screenRef as PaymentScreen).startStateActivity(value, EnterAnimation.FROM_BOTTOM)
            10 -> (screenRef as PaymentScreen).navigateTo(CreditCardsActivity::class.java, value, EnterAnimation.RIGHT_TO_LEFT)
            11 -> (screenRef as PaymentScreen).navigateTo(CustomerSelectSavedPlaceOnMapActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            12 -> (screenRef as PaymentScreen).navigateTo(TransactionsActivity::class.java, value, EnterAnimation.RIGHT_TO_LEFT)
            13 -> (screenRef as PaymentScreen).navigateTo(CustomerTripInfoActivity::class.java, value, EnterAnimation.RIGHT_TO_LEFT)
            // startPaymentAccountDetailsActivity is given no EnterAnimation, and branches 14, 21,
            // 22 and 23 all make this exact call, so they behave identically.
            14 -> (screenRef as PaymentScreen).startPaymentAccountDetailsActivity(value)
            15 -> (screenRef as PaymentScreen).startAddCreditCardActivity(value, EnterAnimation.FROM_BOTTOM)
            16 -> (screenRef as PaymentScreen).navigateTo(CustomerTripInfoActivity::class.java, value, EnterAnimation.RIGHT_TO_LEFT)
            17 -> (screenRef as PaymentScreen).navigateTo(CustomerBonusForDriverActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            18 -> (screenRef as PaymentScreen).navigateTo(MobileSelectOnMapActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            19 -> (screenRef as PaymentScreen).navigateTo(SelectTopUpMethodActivity::class.java, value, EnterAnimation.FADE)
            20 -> (screenRef as PaymentScreen).navigateTo(CustomerSelectPaymentActivity::class.java, value, EnterAnimation.FADE)
            21 -> (screenRef as PaymentScreen).startPaymentAccountDetailsActivity(value)
            22 -> (screenRef as PaymentScreen).startPaymentAccountDetailsActivity(value)
            23 -> (screenRef as PaymentScreen).startPaymentAccountDetailsActivity(value)
            24 -> (screenRef as PaymentScreen).navigateTo(CustomerEditStopsActivity::class.java, value, EnterAnimation.FADE)
            25 -> (screenRef as PaymentScreen).navigateTo(CustomerCancelOrderActivity::class.java, value, EnterAnimation.RIGHT_TO_LEFT)
            26 -> (screenRef as PaymentScreen).navigateTo(CustomerEditPlaceActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            // Branches 15, 27 and 28 make the same add-card call with FROM_BOTTOM. Branches 5 and
            // 8 share the CustomerAddPromoActivity launch, and 13 and 16 share
            // CustomerTripInfoActivity with RIGHT_TO_LEFT, so changing one member of a group
            // leaves the others unchanged.
            27 -> (screenRef as PaymentScreen).startAddCreditCardActivity(value, EnterAnimation.FROM_BOTTOM)
            28 -> (screenRef as PaymentScreen).startAddCreditCardActivity(value, EnterAnimation.FROM_BOTTOM)
            else -> (screenRef as PaymentScreen).navigateTo(EmergencyActivity::class.java, value, EnterAnimation.FADE)
        }
    }

}
