/*
 * Routes one callback to a handler chosen by kind. Each handler casts target to a screen-specific
 * type and uses the integer value fixed at construction. accept(Any) uses value as a stop count,
 * item index, waypoint slot or selected index, while o(View) treats it as the side-sheet state to
 * apply.
 */
package app.customer2

import android.view.View
import app.payment6.Waypoint as AddressResponse
import com.google.android.material.sidesheet.SideSheetBehavior
import model.NotificationList
import options.ToggleItem
import options.VisibilityItem
import payments.PaymentMethodsLoader
import presenter.NavigationEvent
import util.AddressMapper
import util.AppUtils
import app.customer.waypoint.CustomerEditWaypointsScreen

/**
 * Callback shared by several screens; [kind] selects the handler and [value] is the index or state it works with.
 */
class ListenerAdapter(val target: Any, val value: Int, val kind: Int) :
    h90.f_2<Any>, c6.p_2 {

    override fun accept(o: Any) {
        when (kind) {
            0 -> {
                target as CustomerEditStops
                val optionSelected = o as NavigationEvent
                val stops = (target.stopList)
                if (optionSelected == NavigationEvent.BACK) {
                    // On BACK, points are removed from the end until only value remain: with 5
                    // points and value 3, indexes 4 and 3 go. Any other event leaves the list
                    // alone.
                    while (stops.points.size > value) {
                        stops.removeAt(stops.points.size - 1)
                    }
                }
            }
            1 -> {
                target as ToggleItem
                val checked = o as Boolean
                val listener = target.listener
                // A null listener drops the change; otherwise the fixed index and the new boolean
                // go to it.
                if (listener != null) {
                    listener.accept(value, checked)
                }
            }
            2 -> {
                target as VisibilityItem
                val isVisible = o as Boolean
                val listener = target.listener
                if (listener != null) {
                    listener.accept(value, isVisible)
                }
            }
            3 -> {
                target as CustomerEditWaypointsScreen
                val step = target.currentStep
                val address = o as AddressResponse
                val waypoints = target.waypointList
                target.deleteInProgress = false
                // An address with a non-null address field is wrapped directly; otherwise it is
                // first mapped through AddressMapper.toPoint. The emitted point comes from the
                // current step's index, which need not equal value.
                val point =
                    if (address.address != null) waypoints.wrapPoint(address) else waypoints.createPoint(
                        AddressMapper.toPoint(address)
                    )
                waypoints.setPoint(value, point)
                val current = waypoints.getPoint(step.getIndex())
                target.emitEventWithData(step.getValueType(), current)
                step.confirm()
            }
            else -> {
                target as PaymentMethodsLoader
                val response = o as NotificationList
                target.selectedIndex = value
                val cache = target.accountsCache
                val list = AppUtils.mapAccounts(response.notifications, cache.dependency as ke.p2_2)
                // loaded is true exactly when the mapped list is empty. The list reaches
                // paymentSubject before pendingRequest completes.
                target.loaded = list.isEmpty()
                target.paymentSubject.onNext(list)
                target.pendingRequest.onComplete()
            }
        }
    }

    override fun o(view: View): Boolean {
        target as SideSheetBehavior<*>
        val state = value
        // States 1 and 2 are rejected, so for example value 3 passes on to the move below.
        if (state == 1 || state == 2) {
            val word = if (state == 1) "DRAGGING" else "SETTLING"
            throw IllegalArgumentException("STATE_$word should not be set externally.")
        }
        if (target.p != null && target.p.get() != null) {
            val child = target.p.get() as View
            val task = d2.f_2(
                target,
                state,
                5
            )
            val parent = child.parent
            // Wait for a pending layout before moving the sheet
            if (parent != null && parent.isLayoutRequested && child.isAttachedToWindow) {
                child.post(task)
            } else {
                task.run()
            }
        } else {
            target.t(state)
        }
        return true
    }
}
