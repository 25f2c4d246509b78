/*
 * Adapts one string key, plus a kind selector, to several callback interfaces at once. Depending
 * on the call, the key serves as an envelope name, a URL to record, a trigger name to match
 * against an EventSource, an argument for the registered RequestPermission contract, or a value
 * stored into a Builder. Kind changes behaviour only in the single-argument apply, where 1 selects
 * the permission path and every other value selects the builder path.
 */
package app.trigger

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import app.builder.Builder
import app.errors.UnsupportedCall
import app.events.EventSource
import app.core2.CollectionUtils
import app.helpers.CommonUtils
import app.lifecycle.RxResultProcessingActivity
import app.log.DebugLog
import app.routing.RoutePointMapper
import app.rules.Trigger
import app.supply.Marker
import app.tagging.Tagged
import app.imaging.PermissionRequester
import app.url.ParsedUrl
import activityresult.h_2
import h90.c_2
import h90.j_2

class TaggedCallbackAdapter(val key: String, val kind: Int) :
    c_2<Any, Any, Any>,
    j_2<Any>,
    Marker,
    Tagged,
    RoutePointMapper {

    override fun throwUnsupported(): Any {
        // Every branch builds the same UnsupportedCall from key, so the result does not depend on
        // kind and the function never returns normally.
        throw when (this.kind) {
            3 -> UnsupportedCall(this.key, 27, '\u0000')
            4 -> UnsupportedCall(this.key, 27, '\u0000')
            5 -> UnsupportedCall(this.key, 27, '\u0000')
            else -> UnsupportedCall(this.key, 27, '\u0000')
        }
    }

    override fun apply(value: Any, bytes: Any): Any {
        val segments = value as List<*>
        val data = bytes as ByteArray
        // A segment list for which CollectionUtils.hasItems is false, and a zero-length array, are
        // both replaced by null. Example: an empty list with 4 bytes yields Envelope(key, null,
        // bytes).
        val pathList = if (CollectionUtils.hasItems(segments)) segments else null
        val payload = if (data.size > 0) data else null
        return Envelope(key, pathList, payload)
    }

    override fun logIfEnabled(
        isEnabled: Boolean
    ) {
        if (isEnabled) {
            // The key is parsed as a URL and written to the instrument file only when both host
            // and path are present. Any Exception from parsing or writing is caught and ignored.
            try {
                val parsed = ParsedUrl(this.key)
                if (parsed.host != null && parsed.path != null) {
                    val raw = parsed.raw
                    val parsedUrlStr = parsed.toString()
                    CommonUtils.writeInstrumentFile(raw, parsedUrlStr)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun test(event: Any): Boolean {
        val eventSource = event as EventSource
        // ON_FOREGROUND matches at once when the source reports a foreground trigger, without
        // scanning the list.
        if (this.key == "ON_FOREGROUND" && eventSource.isForegroundTriggered()) {
            return true
        }
        val triggers = eventSource.triggers()
        // A trigger matches if either its type's string form or its nested event's name equals key
        // exactly, and any() stops at the first match. Example: a trigger whose type prints
        // something else but whose event is named key still counts.
        val contains = (triggers as Iterable<*>).any { trigger ->
            val vTrigger = trigger as Trigger
            val uName = vTrigger.type().toString()
            if (uName == this.key) {
                return@any true
            }
            val nestedTrigger = vTrigger.event()
            val nestedName = nestedTrigger.name()
            if (nestedName == this.key) {
                return@any true
            }
            false
        }
        if (contains) {
            DebugLog.debug("The event " + this.key + " is contained in the list of triggers")
        }
        return contains
    }

    override fun apply(value: Any): Any? {
        when (this.kind) {
            1 -> {
                val holder = value as RxResultProcessingActivity
                val activityResultContract: RequestPermission = PermissionRequester.REQUEST_PERMISSION
                val activeSubjects = holder.subjects
                // The RequestPermission contract must already be in subjects; both reads of the
                // map throw the same RuntimeException if it is missing. The pair's second element
                // is called with key, and the pair's first element is returned.
                val permissionPair = activeSubjects[activityResultContract] as Pair<*, *>?
                    ?: throw RuntimeException("ActivityResultContract was not registered to the current contracts")
                (permissionPair.second as h_2<String>).a(this.key, null)
                val resultPair = activeSubjects[activityResultContract] as Pair<*, *>?
                    ?: throw RuntimeException("ActivityResultContract was not registered to the current contracts")
                return resultPair.first as e90.l<*>
            }
            else -> {
                val builder = value as Builder
                // The builder is changed in place and the same instance is returned. hasValue is
                // set and isDefault cleared, so key counts as an explicit value.
                builder.value = this.key
                builder.hasValue = true
                builder.isDefault = false
                return builder
            }
        }
    }
}
