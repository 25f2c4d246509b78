/*
 * A step that opens the waypoint editor from the bottom. It skips itself only when the region is
 * resolved, its address mode is not REQUIRED, and a cached pending flag is true. The flag is
 * written back onto the resolved state, and MultiPageStep's summary branch reaches this logic by
 * calling shouldSkip.
 */
package app.order.confirm

import app.animation2.EnterAnimation
import jy.PaymentScreen
import app.display.ComposeComponents
import app.layout.PageSpec
import app.messages.AddressMode
import navigation.ActivityNavigator
import app.order.ui.RideFormAction
import app.permission.ScreenController
import app.region.ResolveAction
import app.region.ResolveResult
import app.util.CachedValues
import app.version.LogLevel

class SetWaypointsStep(parent: ScreenController, navigator: ActivityNavigator) : AccountDetails(parent, navigator) {
    /**
     * Always true; it gates skipping and is sent as the close-button flag.
     */
    val enabled: Boolean = true

    override fun stepName(): String = "SetWaypointsStep"

    override fun shouldSkip(): Boolean {
        val stream = orderSession.currentStream
        val base = ComposeComponents.resolveState(stream)
        val hasRegion = base != ResolveResult.UNRESOLVED
        // hasRegion is tested first, so regionInfo is never read on UNRESOLVED state; there
        // pending is false and the step is not skipped.
        val isRequired = hasRegion && base.regionInfo.info.addressMode == AddressMode.REQUIRED
        val pending = if (hasRegion) {
            // The result of getOrCompute on the stored flag and ResolveAction(base, 1) is cast to
            // Boolean and stored back in base.pendingFlag, so the next call passes that value in.
            val flag = CachedValues.getOrCompute(base.pendingFlag, ResolveAction(base, 1)) as Boolean
            base.pendingFlag = flag
            flag
        } else {
            false
        }
        return enabled && !isRequired && pending
    }

    override fun createScreen(): ScreenController {
        val stream = orderSession.currentStream
        val ctx = screenController.context
        val screen = RoutePlanScreen(
            this, ctx, stream, PageSpec(4), 1
        )
        screen.emitEventWithData(RideFormAction.SET_CLOSE_BUTTON_AS_CROSS, enabled)
        return screen
    }

    override fun showPage(orderId: Int, container: PaymentScreen) {
        val direction = EnterAnimation.FROM_BOTTOM
        val message = ScreenController.formatCall(
            "ChildManager", "showEditWaypointsPage", arrayOf<Any?>(orderId, direction)
        )
        screenController.logger.log(LogLevel.TRACE, null, message)
        container.navigateTo(
            com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity::class.java,
            orderId,
            direction
        )
    }
}
