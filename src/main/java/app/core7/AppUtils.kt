/*
 * Gathers many unrelated interface implementations in one class, and the integer kind passed to
 * the primary constructor chooses how several of the overrides behave. apply turns a two-element
 * array into a NamedEntry for kind 6 and maps a ClientCoupon to a ReferralCodeResult for every
 * other kind; parseResult gives a hosted voucher only for kind 18. Other members ignore kind: they
 * collapse repeated stack-frame runs, parse crash-reporting settings JSON with defaults, and build
 * an error classification that is cached lazily. The companion holds shared instances and static
 * helpers that parse error subcodes and build an encoded tag-manager URL.
 */
package app.core7

import analytics.tracker.ArgumentChecks
import android.hardware.camera2.CameraCharacteristics
import animation.ItemSpacingDecoration
import app.cards.ComponentContainer
import app.messages.ClientCoupon
import app.payment6.TicketStatus
import app.referral.ReferralCodeResult
import callbacks.ValueConsumer
import clock.WallClock
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.i7_2
import com.google.android.gms.internal.measurement.k7_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import compat.CharacteristicsCompat
import connectors.ConnectorFactory
import crashsettings.CrashSettings
import crashsettings.SettingsParser
import crashtrim.TrimmingStrategy
import entries.EntrySource
import entries.NamedEntry
import executors.CameraExecutor
import executors.CameraHandler
import features.FeatureSettings
import rxfunctions.Mapper
import jsonutil.ComposeSection
import lambdas.CharacteristicsTask
import models.Balance
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsing.ModelParser
import payments.HostedVoucher
import payments.NoDetails
import profiling.DiagnosticsListener
import quirkcheck.QuirkDetector
import quirks.QuirkRegistry
import requests.RequestErrorClassification
import settingsio.SettingsContext
import support.CameraConfig
import app.core2.CollectionUtils as TextJoiner
import tasks.TaskCallback
import values.EntryValue
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * kind is fixed at construction and never changes, so each instance keeps one behaviour for apply,
 * toString and parseResult.
 */
open class AppUtils(@JvmField val kind: Int) : FlagSource, ConnectorFactory, DiagnosticsListener, ValueConsumer, SettingsParser, WallClock, TaskCallback, Mapper, kotlin.coroutines.f_2, ModelParser, TrimmingStrategy {

    /**
     * Fixes kind at 22, so apply on this instance takes the coupon branch.
     */
    constructor(
        cameraConfig: CameraConfig,
        characteristics: CharacteristicsCompat,
        quirks: QuirkRegistry,
        executor: CameraExecutor,
        handler: CameraHandler,
    ) : this(22) {
        // The hardware level is read but not kept.
        val hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int?
        hardwareLevel?.toInt()
        QuirkDetector(quirks)
        g4_2.n(CharacteristicsTask(characteristics, 3))
    }

    /**
     * Fixes kind at 6, so apply on this instance builds NamedEntry pairs.
     */
    constructor(source: EntrySource) : this(6)

    /**
     * Only kind 6 is special-cased here. Every other kind, including 0 and 24 of the shared
     * instances, maps coupons, and an argument that is not a ClientCoupon makes the cast throw
     * ClassCastException.
     */
    override fun apply(o: Any?): Any = when (kind) {
        6 -> {
            val params = o as Array<*>
            // The size is checked before indexing, so a wrong-length array gives a descriptive
            // IllegalArgumentException instead of an index error. Either element may be null
            // because both casts are to nullable types.
            if (params.size != 2) throw IllegalArgumentException("Array of size 2 expected but got ${params.size}")
            NamedEntry(params[0] as String?, params[1] as EntryValue?)
        }
        else -> {
            val coupon = o as ClientCoupon
            // usagesCountLeft is limit minus counter only when usagesLimited is exactly true:
            // limit 5 and counter 2 give 3, while false or null give null. When usages are
            // limited, a null usagesCounter throws through the !! assertion. active is true only
            // for status ACTIVE.
            ReferralCodeResult(
                couponId = coupon.couponId,
                companyId = coupon.companyId,
                obsoleteCashBonus = coupon.obsoleteCashBonus,
                discountBonus = coupon.discountBonus,
                discountLimit = coupon.discountLimit,
                companyName = coupon.companyName,
                usagesCountLeft = if (coupon.usagesLimited == true) (coupon.usagesLimit - coupon.usagesCounter!!) else null,
                expiresAt = coupon.expiresAt,
                active = coupon.status == TicketStatus.ACTIVE,
                supportedVehicleTypes = coupon.supportedVehicleTypes,
            )
        }
    }

    /**
     * Wall-clock milliseconds since the epoch, so the value moves if the device clock is changed.
     */
    override fun now(): Long = System.currentTimeMillis()

    // Collapses repeated runs of frames; a run is copied again only while it has repeated fewer than ten times.
    override fun removeRepeatedFrames(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it was last seen. Seeing the same frame again
        // suggests a cycle whose length is the distance between the two indices.
        val seenElements: MutableMap<StackTraceElement, Int> = HashMap()
        // result starts as a full copy and is overwritten from the front; currentIndex counts how
        // much of it is valid output.
        val result = elements.copyOf()

        var repeat = 1
        var currentIndex = 0
        var i = 0

        while (i < elements.size) {
            val element = elements[i]
            val lastIndex = seenElements[element]

            if (lastIndex != null) {
                val offset = i - lastIndex
                // A candidate cycle is accepted only when a whole cycle fits before the end and
                // every frame equals the previous occurrence. For frames A B A B: at i=2, A was
                // last seen at 0, so offset is 2; A B matches A B, and i jumps to 4.
                if (i + offset <= elements.size && checkSubsequenceMatch(elements, lastIndex, offset, i)) {
                    if (repeat < 10) {
                        elements.copyInto(result, currentIndex, i, i + offset)
                        currentIndex += offset
                        repeat++
                    }
                    // The last-seen index moves to the start of this run, so the next check
                    // compares against the adjacent copy and not the first one.
                    seenElements[element] = i
                    i += offset
                    continue
                }
            }

            // A frame that starts no matching cycle is copied as it is. repeat resets, so a later
            // cycle counts again from one.
            result[currentIndex] = elements[i]
            currentIndex++
            repeat = 1
            seenElements[element] = i
            i++
        }

        val frames = result.copyOfRange(0, currentIndex)
        // The original array comes back when nothing was dropped, so input without long repeats
        // returns the same instance.
        return if (currentIndex < elements.size) frames else elements
    }

    private fun checkSubsequenceMatch(
        elements: Array<out StackTraceElement>,
        lastSeenIndex: Int,
        offset: Int,
        currentIndex: Int,
    ): Boolean {
        // Compares frame by frame with equals. The caller has already made sure that currentIndex
        // + offset stays within the array.
        for (j in 0 until offset) {
            if (!elements[lastSeenIndex + j].equals(elements[currentIndex + j])) return false
        }
        return true
    }

    /**
     * Every value falls back to a fixed default when its key is missing, except the features
     * object, which must be present or getJSONObject throws JSONException.
     */
    @Throws(JSONException::class)
    override fun parseSettings(context: SettingsContext, json: JSONObject): CrashSettings {
        json.optInt("settings_version", 0)
        val cache_duration: Int = json.optInt("cache_duration", 3600)
        val on_demand_upload_rate_per_minute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val on_demand_backoff_base = json.optDouble("on_demand_backoff_base", 1.2)
        val on_demand_backoff_step_duration_seconds: Int = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // max_custom_exception_events is read from the nested session object and is 8 when either
        // the object or the key is missing.
        val max_count = if (json.has("session")) {
            json.getJSONObject("session").optInt("max_custom_exception_events", 8)
        } else {
            val default = JSONObject().optInt("max_custom_exception_events", 8)
            default
        }
        val maxAnalyticsEventsSettings = ItemSpacingDecoration(max_count, false)
        val featuresJson = json.getJSONObject("features")
        val featuresSettings = FeatureSettings(
            featuresJson.optBoolean("collect_reports", true),
            featuresJson.optBoolean("collect_anrs", false),
            featuresJson.optBoolean("collect_build_ids", false),
        )
        // An explicit expires_at wins. Otherwise expiry is now plus cache_duration seconds, so the
        // default 3600 gives now + 3,600,000 ms.
        val expiresAt = when {
            json.has("expires_at") -> json.optLong("expires_at")
            else -> cache_duration * 1000L + System.currentTimeMillis()
        }
        return CrashSettings(
            expiresAt,
            maxAnalyticsEventsSettings,
            featuresSettings,
            on_demand_upload_rate_per_minute,
            on_demand_backoff_base,
            on_demand_backoff_step_duration_seconds,
        )
    }

    /**
     * onStart, onReset and onCleanup are open no-ops that subclasses can override one by one;
     * onFinish is final and stays empty.
     */
    open fun onStart() {
    }

    override fun registerConnector(container: ComponentContainer): Any = AnalyticsConnectorRegistrar.zza(container)

    override fun accept(o: Any?) {}

    open fun onReset() {}

    /**
     * Called by PaymentCodePresenter on its active job when a verification event ends it in place;
     * a job with nothing to undo keeps this default.
     */
    open fun onCleanup() {}

    fun onFinish() {}

    override fun logCompressedProfile() {}

    override fun logResultCode(lambda: Int, options: Any?) {}

    /**
     * Only kind 14 has a fixed name; every other kind uses the default class-name-and-hash text.
     */
    override fun toString(): String = when (kind) {
        14 -> "CompositionErrorContext"
        else -> super.toString()
    }

    /**
     * The lock is this instance, while the cached value lives in the static defaultClassification.
     * Once that field is set, later calls return it without rebuilding.
     */
    @Synchronized
    fun getErrorClassification(): RequestErrorClassification {
        if (RequestErrorClassification.defaultClassification == null) RequestErrorClassification.defaultClassification = createErrorClassification()
        val recoveryConfig = RequestErrorClassification.defaultClassification
        return recoveryConfig ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification")
    }

    /**
     * Kind 18 reads hosted_voucher_url into a HostedVoucher. Every other kind returns the
     * NoDetails object and ignores the JSON.
     */
    override fun parseResult(json: JSONObject): Balance? = when (kind) {
        18 -> HostedVoucher(ComposeSection.optString("hosted_voucher_url", json))
        else -> NoDetails
    }

    override fun getFlagValue(): Any {
        val flags = FlagDefaults.flags
        i7_2.b.get()
        return k7_2.a.b() as Long
    }

    companion object {
        /**
         * InstanceDefault (kind 0) and Instance (kind 24) are shared singletons. Both take the
         * coupon branch in apply and return NoDetails from parseResult.
         */
        @JvmField
        val InstanceDefault = AppUtils(0)

        @JvmField
        val Instance = AppUtils(24)

        /**
         * Builds a new classification on every call, with two code tables in which each code maps
         * to a null subcode set; getErrorClassification keeps the first one it builds.
         */
        @JvmStatic
        fun createErrorClassification(): RequestErrorClassification {
            return RequestErrorClassification(
                null,
                hashMapOf<Int, Set<Int>?>(
                    Pair(2, null),
                    Pair(4, null),
                    Pair(9, null),
                    Pair(17, null),
                    Pair(341, null),
                ),
                hashMapOf<Int, Set<Int>?>(
                    Pair(102, null),
                    Pair(190, null),
                    Pair(412, null),
                ),
                null,
                null,
                null,
            )
        }

        /**
         * Reads items as objects with a code and optional subcodes, so {code: 102, subcodes: [1,
         * 0, 2]} becomes 102 -> {1, 2}. Returns null, not an empty map, when items is missing or
         * empty. Entries that are not objects are skipped, and so are entries whose code is 0 or
         * missing.
         */
        @JvmStatic
        fun parseErrorSubcodes(json: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val items = json.optJSONArray("items")
            if (items == null || items.length() == 0) return null

            val result: HashMap<Int, HashSet<Int>?> = HashMap()
            for (idx in 0 until items.length()) {
                val item: JSONObject? = items.optJSONObject(idx)
                if (item == null) continue

                val code: Int = item.optInt("code")
                if (code == 0) continue

                val subcodes: JSONArray? = item.optJSONArray("subcodes")
                var subcodeSet: HashSet<Int>? = null
                // A missing or empty subcodes array leaves null for that code. Zero subcodes, and
                // values optInt cannot read as numbers, are dropped because they come back as 0.
                if (subcodes != null && subcodes.length() > 0) {
                    subcodeSet = HashSet()
                    for (idx2 in 0 until subcodes.length()) {
                        val subcode: Int = subcodes.optInt(idx2)
                        if (subcode != 0) subcodeSet.add(subcode)
                    }
                }
                // A later item with the same code replaces the earlier entry.
                result[code] = subcodeSet
            }
            return result
        }

        /**
         * Joins the fixed endpoint with a query string. Depending on a callback flag, that string
         * is either a prebuilt value taken from the callback or one assembled here from its
         * fields.
         */
        @JvmStatic
        fun buildGtmUrl(onUrlReadyCallback: com.google.android.gms.common.api.internal.w_2): String {
            val rawVersion = onUrlReadyCallback.i as String?
            val containerLoadedCallback = if (onUrlReadyCallback.b) onUrlReadyCallback.f as String?
            else {
                var gtmVersion: String = rawVersion!!
                // A blank version becomes -1 and any other version is trimmed. The predicate it <=
                // ' ' strips spaces and control characters from both ends.
                gtmVersion = if (gtmVersion.trim { it <= ' ' }.isEmpty()) "-1" else gtmVersion.trim { it <= ' ' }

                // The first key comes from the callback when present and is id otherwise. It is
                // followed by the encoded identifier, the encoded version as pv, and a fixed
                // rv=5.0.
                val uriBuilder = StringBuilder()
                val httpGtmHost = onUrlReadyCallback.e as String?
                if (httpGtmHost != null) uriBuilder.append(httpGtmHost)
                else uriBuilder.append("id")

                uriBuilder.append("=")
                    .append(encodeQueryValue(onUrlReadyCallback.c as String?))
                    .append("&pv=")
                    .append(encodeQueryValue(gtmVersion))
                    .append("&rv=5.0")
                if ((onUrlReadyCallback.b)) uriBuilder.append("&gtm_debug=x")
                uriBuilder.toString()
            }
            return TextJoiner.concat("https://www.google-analytics.com/gtm/android?", containerLoadedCallback)
        }

        /**
         * URLEncoder turns spaces into +, so each + becomes %20 after encoding, while a plus in
         * the input is already %2B. For example, "a b+c" gives "a%20b%2Bc". On
         * UnsupportedEncodingException it logs a warning and returns an empty string.
         */
        @JvmStatic
        fun encodeQueryValue(value: String?): String {
            return try {
                URLEncoder.encode(value, "UTF-8").replace(Regex("\\+"), "%20")
            } catch (e: UnsupportedEncodingException) {
                ArgumentChecks.logWarning("Cannot encode the string: $value")
                ""
            }
        }
    }
}
