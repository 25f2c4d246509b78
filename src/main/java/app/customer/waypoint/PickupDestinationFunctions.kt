/*
 * Bundles small functional callbacks for pickup and destination handling, where the arity index
 * chosen at construction decides what each interface method does. apply combines two Booleans, and
 * test filters EnumAndPayload events by their DestinationAction or their Boolean payload. map
 * turns events into payloads, KeyValueEntry pairs or RoutePointType values. onFeatureToggled
 * starts crash reporting for index 27 or error-callback loading for index 28. Each method handles
 * only some indexes, and the rest fall to a default branch.
 */
package app.customer.waypoint

import app.customer2.CrashReportTask
import app.core2.KeyValueEntry
import app.events3.ComposeUtils
import app.events3.ErrorCallback
import app.ui.actions.DestinationAction
import enumvalue.wrapper.EnumAndPayload
import app.functional.BooleanBinaryOperator
import app.functional.Function3
import app.functional.Predicate2
import app.features.CrashReportSender
import app.features.ErrorCallbackRegistry
import app.features.ReportType
import app.features.RoutePointMapper
import app.routing.RoutePointType
import app.safety.CrashLogger
import app.reporting.ReportingGate

class PickupDestinationFunctions(val arity: Int) : BooleanBinaryOperator, Function3, Predicate2, RoutePointMapper {
    /**
     * Both arguments are cast to Boolean, so null or non-Boolean input throws.
     */
    override fun apply(x: Any?, y: Any?): Any? {
        val a = x as Boolean
        val b = y as Boolean
        return when (arity) {
            // Index 0 is implication, false only for (true, false); for example, (false, false)
            // gives true. Every other index is logical AND.
            0 -> !a || b
            else -> a && b
        }
    }

    override fun onFeatureToggled(arg: Boolean) {
        when (arity) {
            27 -> {
                // Three reports are sent only when the toggle is on and ReportingGate allows it:
                // tasks 15, 16 and 17, as crash, error and ANR types, in that order.
                if (arg && ReportingGate.isEnabled()) {
                    CrashReportSender.send(CrashReportTask(15), ReportType.CrashReport)
                    CrashReportSender.send(CrashReportTask(16), ReportType.ErrorReport)
                    CrashReportSender.send(CrashReportTask(17), ReportType.AnrReport)
                }
            }
            28 -> {
                if (arg) {
                    // This runs only while CrashLogger reports nothing for ComposeUtils. A
                    // Throwable from adding the callback or from loading is logged under that same
                    // class.
                    if (!CrashLogger.isReported(ComposeUtils::class.java)) {
                        try {
                            ErrorCallbackRegistry.callbacks.add(ErrorCallback())
                            // The callback is added before load() runs.
                            ErrorCallbackRegistry.load()
                        } catch (e: Throwable) {
                            CrashLogger.logError(ComposeUtils::class.java, e)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The argument must be an EnumAndPayload. Action checks compare DestinationAction constants by
     * identity. The payload branches (7, 12 and any unlisted index) cast the payload to Boolean
     * and throw on anything else.
     */
    override fun test(arg: Any?): Boolean {
        val x = arg as EnumAndPayload
        return when (arity) {
            3 -> x.action === DestinationAction.DESTINATION_VALUE_CHANGED
            6 -> x.action === DestinationAction.DESTINATION_FOCUS_CHANGED
            7 -> x.payload as Boolean
            11 -> x.action === DestinationAction.PICKUP_FOCUS_CHANGED
            12 -> x.payload as Boolean
            15 -> x.action === DestinationAction.PICKUP_VALUE_CHANGED
            19 -> x.action === DestinationAction.DESTINATION_VALUE_CHANGED
            23 -> x.action === DestinationAction.DESTINATION_FOCUS_CHANGED
            else -> x.payload as Boolean
        }
    }

    /**
     * Indexes 2, 5, 9, 14, 18 and 22 only cast and return the event. Index 13 returns PICKUP, and
     * 8 and every unlisted index return DESTINATION.
     */
    override fun map(arg: Any?): Any? {
        return when (arity) {
            // Pairs an empty key with the given route point type.
            1 -> KeyValueEntry("", arg as RoutePointType)
            2 -> arg as EnumAndPayload
            // For example, a payload "abc" becomes KeyValueEntry("abc", DESTINATION). Index 16
            // does the same with PICKUP.
            4 -> KeyValueEntry((arg as EnumAndPayload).payload as String, RoutePointType.DESTINATION)
            5 -> arg as EnumAndPayload
            8 -> RoutePointType.DESTINATION
            9 -> arg as EnumAndPayload
            13 -> RoutePointType.PICKUP
            14 -> arg as EnumAndPayload
            16 -> KeyValueEntry((arg as EnumAndPayload).payload as String, RoutePointType.PICKUP)
            // This returns a Boolean, not a mapped object: whether the entry's key is non-null.
            17 -> (arg as KeyValueEntry).key != null
            18 -> arg as EnumAndPayload
            // Index 20 extracts the String payload and index 21 wraps a String with DESTINATION,
            // so their types chain in that order.
            20 -> (arg as EnumAndPayload).payload as String
            21 -> KeyValueEntry(arg as String, RoutePointType.DESTINATION)
            22 -> arg as EnumAndPayload
            else -> RoutePointType.DESTINATION
        }
    }
}
