/*
 * Converts an Int received through the Consumer interface into a screen launch on the owning
 * ObservableFactory's componentRef. Each instance is tied to one branch by the caseIndex given at
 * construction. accept casts componentRef to PaymentScreen, then calls navigateTo,
 * startAddCreditCardActivity or startStateActivity with the value unchanged and an EnterAnimation.
 * Indexes 0 through 20 have their own branch, and any other index, negatives included, opens
 * CustomerTaxiOptionsActivity with FADE.
 */
package app.factory2

import com.lanviren.taxi.android.presentation.view.ChatActivity
import com.lanviren.taxi.android.presentation.view.EmergencyActivity
import com.lanviren.taxi.android.presentation.view.RateTripActivity
import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity
import com.lanviren.taxi.customer.view.CustomerAddPromoActivity
import com.lanviren.taxi.customer.view.CustomerCancelOrderActivity
import com.lanviren.taxi.customer.view.CustomerCouponsActivity
import com.lanviren.taxi.customer.view.CustomerFaresActivity
import com.lanviren.taxi.customer.view.CustomerPreorderCreatedActivity
import com.lanviren.taxi.customer.view.CustomerSelectPaymentActivity
import com.lanviren.taxi.customer.view.CustomerTaxiOptionsActivity
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import com.lanviren.taxi.customer.view.CustomerWalletActivity
import java.util.function.Consumer
import launch.ActivityLauncher
import app.animation.EnterAnimation
import screen.PaymentScreen

/**
 * caseIndex is never reassigned, so an instance always takes the same branch, and reaching another
 * screen needs a new instance with a different index.
 */
class RideScreenLaunchConsumer(val owner: ObservableFactory, val caseIndex: Int) :
    Consumer<Int> {

    override fun accept(value: Int) {
        // componentRef is read on each call rather than at construction, so the launch goes to
        // whatever the owner holds when the value arrives. A null reference, or one that is not an
        // ActivityLauncher and a PaymentScreen, makes a cast throw instead of launching.
        val screenRef = owner.componentRef as ActivityLauncher?
        when (caseIndex) {
            // The labels mix decimal and hex but are plain Int constants: 0x5 is 5, 0x10 is 16 and
            // 0x14 is 20, so the branches cover 0 through 20 without gaps.
            0 -> (screenRef as PaymentScreen).navigateTo(CustomerTripInfoActivity::class.java, value, EnterAnimation.RIGHT_TO_LEFT)
            1 -> (screenRef as PaymentScreen).navigateTo(CustomerFaresActivity::class.java, value, EnterAnimation.RIGHT_TO_LEFT)
            2 -> (screenRef as PaymentScreen).navigateTo(TransactionDetailsActivity::class.java, value, EnterAnimation.RIGHT_TO_LEFT)
            3 -> (screenRef as PaymentScreen).navigateTo(CustomerSelectPaymentActivity::class.java, value, EnterAnimation.FADE)
            4 -> (screenRef as PaymentScreen).navigateTo(CustomerPreorderCreatedActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            0x5 -> (screenRef as PaymentScreen).navigateTo(EmergencyActivity::class.java, value, EnterAnimation.FADE)
            0x6 -> (screenRef as PaymentScreen).startAddCreditCardActivity(value, EnterAnimation.FROM_BOTTOM)
            0x7 -> (screenRef as PaymentScreen).navigateTo(ChatActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            // This branch makes the same call as branch 4, and the pairs 6 and 14, 13 and 19, and
            // 3 and 20 also match, so editing one member of a pair leaves its twin as it was.
            0x8 -> (screenRef as PaymentScreen).navigateTo(CustomerPreorderCreatedActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            0x9 -> (screenRef as PaymentScreen).navigateTo(CustomerCouponsActivity::class.java, value, EnterAnimation.RIGHT_TO_LEFT)
            0xa -> (screenRef as PaymentScreen).navigateTo(CustomerCancelOrderActivity::class.java, value, EnterAnimation.RIGHT_TO_LEFT)
            0xb -> (screenRef as PaymentScreen).navigateTo(ChatActivity::class.java, value, EnterAnimation.RIGHT_TO_LEFT)
            0xc -> (screenRef as PaymentScreen).navigateTo(RateTripActivity::class.java, value, EnterAnimation.RIGHT_TO_LEFT)
            0xd -> (screenRef as PaymentScreen).navigateTo(CustomerWalletActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            0xe -> (screenRef as PaymentScreen).startAddCreditCardActivity(value, EnterAnimation.FROM_BOTTOM)
            15 -> (screenRef as PaymentScreen).navigateTo(CustomerTripInfoActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            0x10 -> (screenRef as PaymentScreen).navigateTo(CustomerAddPromoActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            // Index 17 is the only branch here that reaches startStateActivity, which takes no
            // target class.
            17 -> (screenRef as PaymentScreen).startStateActivity(value, EnterAnimation.RIGHT_TO_LEFT)
            0x12 -> (screenRef as PaymentScreen).startAddCreditCardActivity(value, EnterAnimation.RIGHT_TO_LEFT)
            0x13 -> (screenRef as PaymentScreen).navigateTo(CustomerWalletActivity::class.java, value, EnterAnimation.FROM_BOTTOM)
            0x14 -> (screenRef as PaymentScreen).navigateTo(CustomerSelectPaymentActivity::class.java, value, EnterAnimation.FADE)
            else -> (screenRef as PaymentScreen).navigateTo(CustomerTaxiOptionsActivity::class.java, value, EnterAnimation.FADE)

        }
    }

}
