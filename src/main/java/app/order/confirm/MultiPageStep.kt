/*
 * One step class plays three confirm-flow pages, chosen by pageType: 0 confirms pickup, 1 edits
 * dropoff waypoints, and any other value shows the order summary. Each lifecycle override branches
 * on pageType and falls back to AccountDetails for pages that add nothing. The branches read the
 * current stream from orderSession and region state from ComposeComponents.resolveState. pageType
 * 1 may skip itself based on that state, and pageType 2 trims the stop list before starting.
 */
package app.order.confirm

import app.display.ComposeComponents
import app.permission.ScreenController
import app.messages.AddressMode
import app.order.ui.OrderScreenAction
import navigation.ActivityNavigator
import app.version.LogLevel
import jy.PaymentScreen
import app.animation2.EnterAnimation
import app.layout.PageSpec
import app.region.ResolveResult

class MultiPageStep(
    parent: ScreenController,
    navigator: ActivityNavigator,
    val pageType: Int
) : AccountDetails(parent, navigator) {

    override fun stepName(): String = when (pageType) {
        0 -> "ConfirmPickupStep"
        1 -> "DropoffLocationStep"
        else -> "OrderSummaryStep"
    }

    override fun shouldSkip(): Boolean {
        return when (pageType) {
            1 -> {
                val stream = orderSession.currentStream
                val base = ComposeComponents.resolveState(stream)
                val regionInfo = base.regionInfo
                if (regionInfo == null) {
                    logger.warn("DropoffLocationStep: regionInfoResponse is null when shouldSkip is called")
                }
                // The page is skipped when region info exists with any address mode but REQUIRED,
                // or when the pool has more than one point. With REQUIRED mode and two points, the
                // second test still skips. When regionInfo is null, only the warning above is
                // logged and the point count alone decides.
                val addressModeOptional = regionInfo != null && regionInfo.info.addressMode != AddressMode.REQUIRED
                val multipleStops = stream.driverPool.points.size > 1
                addressModeOptional || multipleStops
            }
            else -> super.shouldSkip()
        }
    }

    override fun onStart() {
        when (pageType) {
            2 -> {
                val stream = orderSession.currentStream
                val pool = stream.driverPool
                val base = ComposeComponents.resolveState(stream)
                // Trimming applies only to pageType 2, and only when the region is resolved and
                // its address mode is HIDDEN.
                if (base != ResolveResult.UNRESOLVED) {
                    val regionInfo = base.regionInfo
                    if (regionInfo != null && regionInfo.info.addressMode == AddressMode.HIDDEN) {
                        val count = pool.points.size
                        if (count > 1) {
                            var i = 1
                            // Index count-i is removed for i = 1..count-1, so only index 0
                            // remains. With 3 points, index 2 is removed and then index 1.
                            // Trimming finishes before super.onStart runs.
                            while (i < count) {
                                pool.removeAt(count - i)
                                i = i + 1
                            }
                        }
                    }
                }
                super.onStart()
            }
            else -> super.onStart()
        }
    }

    override fun onEnd() {
        when (pageType) {
            // For pageType 1 this branch only logs errors when the stream or its regionInfo is
            // null, and super.onEnd is not called.
            1 -> {
                val stream = orderSession.currentStream
                if (stream == null) {
                    logger.error("DropoffLocationStep: stream is null when onEnd is called")
                } else {
                    val base = ComposeComponents.resolveState(stream)
                    if (base.regionInfo == null) {
                        logger.error("DropoffLocationStep: regionInfoResponse is null when onEnd is called")
                    }
                }
            }
            else -> super.onEnd()
        }
    }

    override fun createScreen(): ScreenController {
        val stream = orderSession.currentStream
        return when (pageType) {
            0 -> {
                val ctx = screenController.context
                ConfirmOrderController(this, ctx, stream)
            }
            1 -> {
                val ctx = screenController.context
                // The dropoff route page uses PageSpec(1, 1, 5) and mode 0, while SetWaypointsStep
                // builds the same screen type with PageSpec(4) and mode 1.
                RoutePlanScreen(
                    this, ctx, stream, PageSpec(1, 1, 5), 0
                )
            }
            else -> {
                val ctx = screenController.context
                val nextScreen = summaryPolicy()
                val screen = CustomerOrderSummaryScreen(
                    this, ctx, stream, nextScreen
                )
                // When the step after the summary is a SetWaypointsStep that would skip itself,
                // the summary shows a cross close button and lays out TO_BOTTOM. Calling its
                // shouldSkip here also writes its pending flag back onto the region state.
                if (nextScreen is SetWaypointsStep && nextScreen.shouldSkip()) {
                    screen.emitEventWithData(OrderScreenAction.SET_CLOSE_BUTTON_AS_CROSS, true)
                    screen.layoutDirection = EnterAnimation.TO_BOTTOM
                }
                screen
            }
        }
    }

    override fun showPage(orderId: Int, container: PaymentScreen) {
        when (pageType) {
            // Every branch logs its ChildManager call at TRACE, then navigates with the order id
            // and RIGHT_TO_LEFT. pageType 1 opens the same waypoint activity that SetWaypointsStep
            // opens from the bottom.
            0 -> {
                val direction = EnterAnimation.RIGHT_TO_LEFT
                val message = ScreenController.formatCall(
                    "ChildManager", "showConfirmOrderPage", arrayOf<Any?>(orderId, direction)
                )
                screenController.logger.log(LogLevel.TRACE, null, message)
                container.navigateTo(
                    com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity::class.java,
                    orderId,
                    direction
                )
            }
            1 -> {
                val direction = EnterAnimation.RIGHT_TO_LEFT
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
            else -> {
                val direction = EnterAnimation.RIGHT_TO_LEFT
                val message = ScreenController.formatCall(
                    "ChildManager", "showOrderSummaryPage", arrayOf<Any?>(orderId, direction)
                )
                screenController.logger.log(LogLevel.TRACE, null, message)
                container.navigateTo(
                    com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity::class.java,
                    orderId,
                    direction
                )
            }
        }
    }
}
