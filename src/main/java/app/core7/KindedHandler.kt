/*
 * Bundles unrelated interface implementations into one class; parse, toString, equals and clone
 * choose their behaviour from the kind fixed at construction. parse turns JSON payment responses
 * into client-secret, voucher or prepay models. The companion keeps a linked queue of timeout
 * nodes ordered by due time: scheduleTimeout inserts nodes and starts a daemon watchdog thread
 * once, and awaitTimeout removes whichever node is due. accept fetches a last known location,
 * trying two feature-gated binder calls before a plain synchronous transaction, and the remaining
 * overrides return fixed values or do small list and module-version work.
 */
package app.core7

import android.content.Context
import android.location.Location
import android.os.Parcel
import auth.RefreshTokenInfo
import clients.BaseClient
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.measurement.m8_2
import com.google.android.gms.internal.measurement.n8_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.y_2
import com.google.android.gms.tasks.TaskCompletionSource
import directory.DirectoryServer
import features.Feature
import flags.FlagSupplier
import functions.Consumer
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.f_2
import location.LocationCallbackBinder
import location.LocationClient
import location.LocationReceiver
import location.LocationServiceProxy
import location.ParcelHelper
import models.ApiModel
import modules.ModuleVersions
import modules.SelectionResult
import modules.VersionPolicy
import org.json.JSONObject
import parsers.ModelJsonParser
import payments.ClientSecretResult
import payments.PrepayAction
import payments.PrepayData
import payments.VoucherDetails
import pools.ListResetter
import reporting.DefaultErrorReporter
import reporting.ErrorReporter
import requests.LastLocationRequest
import threads.WatchdogThread
import timeout.TimeoutNode
import jsonutil.ComposeSection

/**
 * Every override except parse, toString, equals and clone ignores kind, so instances of any kind
 * behave the same for those other methods.
 */
class KindedHandler(@JvmField val kind: Int) : Callback, VersionPolicy, ListResetter, f_2, RefreshTokenInfo,
    RemoteCall<Any?, Any?>, ModelJsonParser, Consumer, FlagSupplier {

    /**
     * Kinds 17 and 18 read through ComposeSection.optString, while every other kind, including 0,
     * builds a prepay action with JSONObject.optString.
     */
    override fun parse(json: JSONObject): ApiModel = when (kind) {
        17 -> run {
            val label = ComposeSection.optString("client_secret", json)
            val labelResId = ComposeSection.optString("id", json)
            ClientSecretResult(label, labelResId)
        }

        18 -> run {
            // JSONObject.optInt yields 0 when the key is absent or not numeric.
            val expiresAfter = json.optInt("expires_after")
            val number = ComposeSection.optString("number", json)
            val url = ComposeSection.optString("hosted_voucher_url", json)
            VoucherDetails(expiresAfter, number, url)
        }

        else -> run {
            val appId = json.optString("app_id")
            val nonce = json.optString("nonce_str")
            val packageValue = json.optString("package")

            val partnerId = json.optString("partner_id")
            val prepayId = json.optString("prepay_id")
            val timestamp = json.optString("timestamp")
            val sign = json.optString("sign")

            // Arguments are positional, with sign before timestamp and null at both ends, so keep
            // them aligned with the PrepayData constructor when editing.
            val prepayData = PrepayData(
                null,
                appId, nonce, packageValue, partnerId, prepayId, sign, timestamp, null
            )
            PrepayAction(prepayData)
        }
    }

    /**
     * Only kinds 6 and 12 override the text; other kinds keep the default identity string.
     */
    override fun toString(): String = when (kind) {
        6 -> "EmptyConsumer"
        12 -> "null"
        else -> super.toString()
    }

    override fun equals(other: Any?): Boolean = when (kind) {
        12 -> {
            // For kind 12 only null and this same instance compare equal, so two separate kind-12
            // instances are not equal.
            other == null || other === this
        }

        else -> super.equals(other)
    }

    // The class is not Cloneable, so every other kind fails the way Object.clone does.
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any = when (kind) {
        // Kind 12 returns itself rather than a copy.
        12 -> this

        else -> throw CloneNotSupportedException(javaClass.name)
    }

    /**
     * Shared instances for kinds 0, 13 and 23; the timeout functions below work on TimeoutNode's
     * static head, condition and constants.
     */
    companion object {
        @JvmField
        val ZERO_INSTANCE = KindedHandler(kind = 0)

        @JvmField
        val THIRTEEN_INSTANCE = KindedHandler(kind = 13)

        @JvmField
        val TWENTY_THREE_INSTANCE = KindedHandler(kind = 23)

        // Inserts the node into the watchdog queue, which is kept sorted by remaining time.
        @JvmStatic
        fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock: ReentrantLock = TimeoutNode.lock
            // A null head means no queue exists yet, so the sentinel head and the daemon watchdog
            // are created together; daemon status keeps the thread from holding the process open.
            if (TimeoutNode.head == null) {
                TimeoutNode.head = TimeoutNode()
                val thread: Thread = WatchdogThread("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // Example: timeoutNanos 5,000,000 with a deadline 2,000,000 ns away gives timeoutAt =
            // now + 2,000,000; zero timeout without a deadline throws AssertionError.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = Math.min(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            // Ordering compares offsets from now instead of raw timeoutAt values, which stays
            // correct even if nanoTime wraps.
            val remainingNanos = node.timeoutAt - now
            var prev: TimeoutNode = TimeoutNode.head!!
            var next: TimeoutNode?
            while (true) {
                next = prev.next
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // Only a new front node changes the earliest wake time, so the waiting watchdog is
            // woken just in that case.
            if (prev === TimeoutNode.head) {
                TimeoutNode.condition.signal()
            }
        }

        // Returns the timed-out node, the head when the queue stayed idle, or null otherwise.
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): TimeoutNode? {
            // Requires scheduleTimeout to have created the head first.
            val head = TimeoutNode.head!!
            val node = head.next
            if (node == null) {
                val startNanos = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                val currentHead = TimeoutNode.head!!
                // The head is returned only if the queue is still empty and the whole idle period
                // passed; a signal or early wakeup returns null so the caller loops.
                if (currentHead.next == null && System.nanoTime() - startNanos >= TimeoutNode.IDLE_TIMEOUT_NANOS) {
                    return TimeoutNode.head
                }
                return null
            }
            val now = System.nanoTime()
            val waitNanos = node.timeoutAt - now
            // A node not yet due returns null after waiting, because an earlier node may have been
            // inserted meanwhile.
            if (waitNanos > 0L) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            val currentHead = TimeoutNode.head!!
            // The due node is always head.next, so pointing the head past it unlinks it before it
            // is marked with state 2 and handed back.
            currentHead.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        @JvmStatic
        fun findDirectoryServer(directoryServerName: String, errorReporter: ErrorReporter): DirectoryServer {
            // Only the requested name is trimmed before the x_2.h comparison; serverName values
            // are used as stored.
            val match = DirectoryServer.entries.firstOrNull {
                kotlin.text.x_2.h(it.serverName, directoryServerName.trim())
            }
            val result = if (match != null) {
                Result.success(match)
            } else {
                val names = DirectoryServer.entries.map { it.serverName }
                Result.failure(
                    androidx.fragment.app.w_2(
                        "Directory server name '" + directoryServerName +
                            "' is not supported. Must be one of " + names + ".", 0
                    )
                )
            }
            // The reporter must be a DefaultErrorReporter, or this cast throws ClassCastException.
            result.exceptionOrNull()?.let {
                (errorReporter as DefaultErrorReporter).reportError(it)
            }
            // An unsupported name yields DirectoryServer.Unknown instead of throwing.
            return result.getOrDefault(DirectoryServer.Unknown)
        }
    }

    /**
     * obj must be a LocationClient and obj2 a TaskCompletionSource; three strategies are tried in
     * order and the first usable one completes the task.
     */
    override fun accept(obj: Any, obj2: Any) {
        val taskCompletionSource =
            obj2 as TaskCompletionSource<Location>
        val client: BaseClient = obj as LocationClient
        val request =
            LastLocationRequest(Long.MAX_VALUE, 0, false, null)

        var features: Array<Feature>? = client.getAvailableFeatures()

        if (features != null) {
            var callbackFeature: Feature? = null
            for (feature in features) {
                if ("location_updates_with_callback" == feature.name) {
                    callbackFeature = feature
                    break
                }
            }

            // A feature below version 1 counts as absent, falling through to the next strategy;
            // this path leaves completing the task to LocationCallbackBinder, so it returns
            // without setting a result.
            if (callbackFeature != null && callbackFeature.getVersion() >= 1L) {
                val proxy: y_2 = client.getService() as LocationServiceProxy
                val callback = LocationCallbackBinder(taskCompletionSource)
                val receiver = LocationReceiver(4, null, callback, null, null)

                val data = proxy.d0()
                ParcelHelper.writeParcelable(data, request)
                ParcelHelper.writeParcelable(data, receiver)
                proxy.g0(data, 90)
                return
            }
        }
        // Features are read again rather than reusing the earlier array.
        features = client.getAvailableFeatures()

        if (features != null) {
            var lastLocationFeature: Feature? = null
            for (feature in features) {
                if ("get_last_location_with_request" == feature.name) {
                    lastLocationFeature = feature
                    break
                }
            }

            if (lastLocationFeature != null && lastLocationFeature.getVersion() >= 1L) {
                val proxy: y_2 = client.getService() as LocationServiceProxy
                val callback = LocationCallbackBinder(taskCompletionSource)

                val data = proxy.d0()
                ParcelHelper.writeParcelable(data, request)
                // This path writes the callback binder directly instead of wrapping it in a
                // LocationReceiver.
                data.writeStrongBinder(callback)
                proxy.g0(data, 82)
                return
            }
        }

        // Fallback is a synchronous transaction whose reply carries the location.
        val proxy: y_2 = client.getService() as LocationServiceProxy
        val data = proxy.d0()
        val reply = Parcel.obtain()
        try {
            proxy.b.transact(7, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        val location: Location? =
            ParcelHelper.readParcelable(reply, Location.CREATOR) as Location?
        reply.recycle()
        // A null location from the reply still completes the task, with null as its result.
        taskCompletionSource.setResult(location)
    }

    /**
     * obj must be a MutableList, or the cast throws.
     */
    override fun reset(obj: Any?) {
        (obj as MutableList<*>).clear()
    }

    override fun getGraphPath(): String = "oauth/access_token"

    override fun getGrantType(): String = "fb_extend_sso_token"

    /**
     * Always false, whatever the input.
     */
    fun matches(charSequence: CharSequence): Boolean = false

    /**
     * Accepts and discards the value.
     */
    override fun accept(obj: Any?) {}

    /**
     * The result is the value from o8_2.a.b(), cast to Boolean and boxed.
     */
    override fun getBooleanFlag(): Any {
        val flags = m8_2.b.a.a as n8_2
        val booleanValue = o8_2.a.b() as Boolean
        return java.lang.Boolean(booleanValue)
    }

    /**
     * Remote is checked first and local is only queried when remote is 0; remote 3 gives selection
     * 1, remote 0 with local 2 gives -1, and both 0 leave selection at SelectionResult's initial
     * value.
     */
    override fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): SelectionResult {
        val result = SelectionResult()

        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        if (result.remoteVersion != 0) {
            result.selection = 1
        } else {
            result.localVersion = versions.getLocalVersion(context, moduleId)
            if (result.localVersion != 0) {
                result.selection = -1
            }
        }

        return result
    }
}
