/*
 * Launches one screen for each integer it receives through java.util.function.Consumer. The screen
 * is chosen by routeId, which is fixed at construction. Every accept call reads host.ref again,
 * casts it through ComponentRef and ActivityLauncher to PaymentScreen, and then makes a single
 * launch call. That call is either navigateTo with an activity class, the received value and an
 * enter animation, or startAddCreditCardActivity or startStateActivity with the value and an
 * animation. The instance keeps no state between calls, so it can be invoked repeatedly, and each
 * call uses whatever host.ref holds at that moment.
 */
package app.factory2

import app.animation.EnterAnimation
import app.component.ComponentRef
import app.launcher.ActivityLauncher
import jy.PaymentScreen
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.SelectAddressActivity
import com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity
import com.lanviren.taxi.android.presentation.view.TopUpActivity
import com.lanviren.taxi.android.presentation.view.emergencynumber.EmergencyNumberActivity
import com.lanviren.taxi.android.presentation.view.pix.PrinoRaActivity
import com.lanviren.taxi.android.presentation.view.userinfo.UserInfoActivity
import com.lanviren.taxi.customer.view.CustomerCouponsActivity
import com.lanviren.taxi.customer.view.CustomerEditPlaceActivity
import com.lanviren.taxi.customer.view.CustomerFavouritePlacesActivity
import com.lanviren.taxi.customer.view.CustomerOnboardingActivity
import com.lanviren.taxi.customer.view.CustomerPickupTimeActivity
import com.lanviren.taxi.customer.view.CustomerReferralsActivity
import com.lanviren.taxi.customer.view.CustomerTopUpByCouponActivity
import com.lanviren.taxi.customer.view.CustomerTripsActivity
import com.lanviren.taxi.customer.view.CustomerWalletActivity
import java.util.function.Consumer
import navigation.ActivityNavigator

// Opens the screen selected by routeId, passing the received value as the request code.
class ScreenRouteConsumer(
    val host: ObservableFactory,
    val routeId: Int
) : Consumer<Int> {

    /**
     * Only routeId picks the branch, and value goes through untouched as the second argument of
     * whichever launch call runs. Every branch returns right after its one call, so each accept
     * produces exactly one launch, or an exception if a cast fails.
     */
    override fun accept(value: Int) {
        val intValue = value
        // Several ids lead to the same launch. 0 and 13 both open TopUpActivity from the bottom.
        // 2, 4 and 23 all add a credit card. 5, 9, 14, 25 and the fallback all start the state
        // screen. 7 and 8 share a target, as do 10 and 19, 1 and 15, and 3 and 20. Changing one of
        // these branches does not change its twins.
        when (routeId) {
            0 -> {
                // host.ref is cast at runtime to ComponentRef, then ActivityLauncher, then
                // PaymentScreen. An object that fails any of these casts makes accept throw before
                // any screen opens.
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                // Storing the PaymentScreen in an ActivityNavigator variable compiles only because
                // PaymentScreen is an ActivityNavigator, so navigateTo here is resolved on
                // ActivityNavigator.
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.FROM_BOTTOM
                // Example: with routeId 0 and value 7, this calls
                // navigateTo(TopUpActivity::class.java, 7, FROM_BOTTOM).
                navigator.navigateTo(TopUpActivity::class.java, intValue, enterAnim)
                return
            }
            1 -> {
                // Same launch as route 15: the coupon top-up screen opening from the bottom. It is
                // written inline, without the navigator or animation locals.
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                (launcher as PaymentScreen).navigateTo(CustomerTopUpByCouponActivity::class.java, intValue, EnterAnimation.FROM_BOTTOM)
                return
            }
            2 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val enterAnim = EnterAnimation.FROM_BOTTOM
                (launcher as PaymentScreen).startAddCreditCardActivity(intValue, enterAnim)
                return
            }
            3 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                // FADE appears only in routes 3, 7, 8 and 20. Every other route slides in from the
                // bottom or from the right.
                val enterAnim = EnterAnimation.FADE
                navigator.navigateTo(SelectTopUpMethodActivity::class.java, intValue, enterAnim)
                return
            }
            4 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val enterAnim = EnterAnimation.FROM_BOTTOM
                (launcher as PaymentScreen).startAddCreditCardActivity(intValue, enterAnim)
                return
            }
            5 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val payment = launcher as PaymentScreen
                val enterAnim = EnterAnimation.RIGHT_TO_LEFT
                // The state screen is also started through its own method with no class argument,
                // always sliding right to left.
                payment.startStateActivity(intValue, enterAnim)
                return
            }
            6 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.RIGHT_TO_LEFT
                navigator.navigateTo(CustomerTripsActivity::class.java, intValue, enterAnim)
                return
            }
            7 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.FADE
                // Routes 7 and 8 are identical: CustomerPickupTimeActivity with FADE.
                navigator.navigateTo(CustomerPickupTimeActivity::class.java, intValue, enterAnim)
                return
            }
            8 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.FADE
                // Duplicate of route 7, so the pickup-time screen opens the same way whichever of
                // the two ids the consumer was built with.
                navigator.navigateTo(CustomerPickupTimeActivity::class.java, intValue, enterAnim)
                return
            }
            9 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val payment = launcher as PaymentScreen
                val enterAnim = EnterAnimation.RIGHT_TO_LEFT
                payment.startStateActivity(intValue, enterAnim)
                return
            }
            10 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                (launcher as PaymentScreen).navigateTo(CustomerWalletActivity::class.java, intValue, EnterAnimation.RIGHT_TO_LEFT)
                return
            }
            11 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.FROM_BOTTOM
                // Only route 11 opens SelectAddressActivity.
                navigator.navigateTo(SelectAddressActivity::class.java, intValue, enterAnim)
                return
            }
            12 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                (launcher as PaymentScreen).navigateTo(CustomerOnboardingActivity::class.java, intValue, EnterAnimation.FROM_BOTTOM)
                return
            }
            13 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.FROM_BOTTOM
                // Same target and animation as route 0.
                navigator.navigateTo(TopUpActivity::class.java, intValue, enterAnim)
                return
            }
            14 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val payment = launcher as PaymentScreen
                val enterAnim = EnterAnimation.RIGHT_TO_LEFT
                payment.startStateActivity(intValue, enterAnim)
                return
            }
            15 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                (launcher as PaymentScreen).navigateTo(CustomerTopUpByCouponActivity::class.java, intValue, EnterAnimation.FROM_BOTTOM)
                return
            }
            16 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.FROM_BOTTOM
                // Only route 16 opens CustomerEditPlaceActivity, sliding up from the bottom.
                navigator.navigateTo(CustomerEditPlaceActivity::class.java, intValue, enterAnim)
                return
            }
            17 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.RIGHT_TO_LEFT
                // Emergency-number screen, entered right to left.
                navigator.navigateTo(EmergencyNumberActivity::class.java, intValue, enterAnim)
                return
            }
            18 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.FROM_BOTTOM
                // Only route 18 reaches PrinoRaActivity, with FROM_BOTTOM.
                navigator.navigateTo(PrinoRaActivity::class.java, intValue, enterAnim)
                return
            }
            19 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                (launcher as PaymentScreen).navigateTo(CustomerWalletActivity::class.java, intValue, EnterAnimation.RIGHT_TO_LEFT)
                return
            }
            20 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.FADE
                // Repeats route 3 exactly: SelectTopUpMethodActivity with FADE.
                navigator.navigateTo(SelectTopUpMethodActivity::class.java, intValue, enterAnim)
                return
            }
            21 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.RIGHT_TO_LEFT
                // Only route 21 opens CustomerReferralsActivity.
                navigator.navigateTo(CustomerReferralsActivity::class.java, intValue, enterAnim)
                return
            }
            22 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                (launcher as PaymentScreen).navigateTo(CustomerOnboardingActivity::class.java, intValue, EnterAnimation.RIGHT_TO_LEFT)
                return
            }
            23 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val enterAnim = EnterAnimation.FROM_BOTTOM
                (launcher as PaymentScreen).startAddCreditCardActivity(intValue, enterAnim)
                return
            }
            24 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.RIGHT_TO_LEFT
                // Only route 24 opens DocumentsActivity.
                navigator.navigateTo(DocumentsActivity::class.java, intValue, enterAnim)
                return
            }
            25 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val payment = launcher as PaymentScreen
                val enterAnim = EnterAnimation.RIGHT_TO_LEFT
                payment.startStateActivity(intValue, enterAnim)
                return
            }
            26 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                (launcher as PaymentScreen).navigateTo(CustomerCouponsActivity::class.java, intValue, EnterAnimation.RIGHT_TO_LEFT)
                return
            }
            27 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.RIGHT_TO_LEFT
                // Only route 27 opens UserInfoActivity.
                navigator.navigateTo(UserInfoActivity::class.java, intValue, enterAnim)
                return
            }
            28 -> {
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val navigator: ActivityNavigator = launcher as PaymentScreen
                val enterAnim = EnterAnimation.RIGHT_TO_LEFT
                // Route 28 is the highest id handled explicitly. Any larger value goes to the else
                // branch.
                navigator.navigateTo(CustomerFavouritePlacesActivity::class.java, intValue, enterAnim)
                return
            }
            else -> {
                // Covers every routeId outside 0..28, including negatives. For example, routeId 29
                // or -1 with value 3 calls startStateActivity(3, RIGHT_TO_LEFT), the same launch
                // as routes 5, 9, 14 and 25. An unrecognised id therefore still opens a screen
                // instead of being ignored.
                val launcher = (host.ref as ComponentRef) as ActivityLauncher
                val enterAnim = EnterAnimation.RIGHT_TO_LEFT
                (launcher as PaymentScreen).startStateActivity(intValue, enterAnim)
                return
            }
        }
    }
}
