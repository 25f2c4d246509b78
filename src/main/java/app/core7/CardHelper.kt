/*
 * Bundles several interface implementations in one class, and the integer kind chooses how
 * toString and parseResult behave: kind 17 parses a card account range, 18 a voucher redirect, and
 * every other kind a microdeposit verification. Other members delegate camcorder-profile and
 * module-version lookups, log profile-installer result codes, create a shared TokenManager lazily,
 * and register access tokens for redaction. The companion builds in-app message models from
 * protos, checking that required colors and text are present, and merges client parameters into a
 * nested payment parameter map.
 */
package app.core7

import android.content.Context
import android.media.CamcorderProfile
import android.text.TextUtils
import android.util.Log
import app.dispatch7.TaggedHolder
import broadcast.LocalBroadcaster
import callbacks.ListFactory
import com.google.android.gms.internal.measurement.j8_2
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.l8_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import inapp.ActionProto
import inapp.ButtonProto
import inapp.TextProto
import inappui.ActionModel
import inappui.ButtonModel
import inappui.TextModel
import jsonutil.ComposeSection
import models.Balance
import modules.ModuleVersions
import modules.VersionLookup
import org.json.JSONObject
import params.ParamsSource
import parsing.ModelParser
import payments.BinBounds
import payments.CardRange
import payments.MicrodepositType
import payments.MicrodepositVerification
import payments.RangeBrand
import payments.VoucherRedirect
import profiling.DiagnosticsListener
import requests.LogRedactor
import sdk.FeatureRegistry
import com.facebook.LoggingBehavior as LogBehavior
import sdk.TokenCache
import sdk.TokenManager
import storage.StorageProvider
import support.CamcorderProfiles
import tasks.TaskRunner
import java.util.concurrent.ConcurrentHashMap

class CardHelper(@JvmField val kind: Int) : FlagSource, VersionLookup, DiagnosticsListener, ListFactory, TaskRunner, Continuation<Any?, Any?>, ModelParser, CamcorderProfiles {

    /**
     * Fixes kind at 23, so parseResult takes the microdeposit branch.
     */
    constructor(storageManager: StorageProvider, samWithReceiverResolvers: kotlin.collections.j0_2) : this(23) {
        val name = StorageProvider.defaultName
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    /**
     * Ignores the task and always yields null, so the next step in the chain receives null.
     */
    override fun then(task: Task<Any?>): Any? = null

    override fun createList(): Any = ArrayList<Any>()

    override fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile? = CamcorderProfile.get(cameraId, quality)

    /**
     * Forwards to ModuleVersions.remoteVersion with the flag passed through; the plain variant
     * below uses localVersion.
     */
    override fun getResourceIdentifierForced(context: Context, name: String, defType: Boolean): Int {
        return ModuleVersions.remoteVersion(context, name, defType)
    }

    override fun getResourceIdentifier(resources: Context, name: String): Int = ModuleVersions.localVersion(resources, name)

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun logResultCode(lambda: Int, options: Any?) {
        // Codes without a name, such as 9 or any code above 11, log an empty message.
        val result = when (lambda) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only codes 6, 7 and 8 are logged as errors, with options attached as the cause. For
        // those codes options must be a Throwable or null, or the cast throws.
        if (lambda == 6 || lambda == 7 || lambda == 8) Log.e("ProfileInstaller", result, options as Throwable?)
        else Log.d("ProfileInstaller", result)
    }

    override fun hasCamcorderProfile(cameraId: Int, quality: Int): Boolean = CamcorderProfile.hasProfile(cameraId, quality)

    /**
     * Double-checked creation. A non-null TokenManager.current is returned at once; otherwise the
     * field is checked again under this object's lock before a manager is built from the local
     * broadcaster for the application context and TokenCache(0).
     */
    fun getSharedInstance(): TokenManager {
        val instance = TokenManager.current
        if (instance == null) {
            synchronized(this) {
                var created = TokenManager.current
                if (created == null) {
                    val broadcaster = LocalBroadcaster.getInstance(FeatureRegistry.applicationContext())
                    val cache = TokenCache(0)
                    created = TokenManager(broadcaster, cache)
                    TokenManager.current = created
                }
                return created
            }
        }
        return instance
    }

    /**
     * Registers the token for replacement by ACCESS_TOKEN_REMOVED only when the
     * INCLUDE_ACCESS_TOKENS behaviour is off; with it on, no replacement is added.
     */
    fun removeAccessToken(accessToken: String) {
        synchronized(this) {
            if (!FeatureRegistry.isBehaviorEnabled(LogBehavior.INCLUDE_ACCESS_TOKENS)) {
                synchronized(this) { LogRedactor.replacements.put(accessToken, "ACCESS_TOKEN_REMOVED") }
            }
        }
    }

    override fun run() {}

    /**
     * Kind 6 reports itself as EmptyAction; every other kind uses the default text.
     */
    override fun toString(): String = when (kind) {
        6 -> "EmptyAction"
        else -> super.toString()
    }

    override fun parseResult(json: JSONObject): Balance? = when (kind) {
        17 -> parseAccountRange(json)
        18 -> VoucherRedirect(ComposeSection.optString("hosted_voucher_url", json))
        else -> {
            // When the keys are missing, arrival_date defaults to 0 and the URL to an empty
            // string. A microdeposit_type that matches no entry code falls back to UNKNOWN.
            MicrodepositVerification(
                json.optLong("arrival_date"),
                json.optString("hosted_verification_url"),
                MicrodepositType.entries.firstOrNull { it.code == json.optString("microdeposit_type") } ?: MicrodepositType.UNKNOWN,
            )
        }
    }

    override fun getFlagValue(): Any {
        val flags = j8_2.b.a.a as k8_2
        return l8_2.a.b() as Boolean
    }

    companion object {
        @JvmField
        var currentInstance: CardHelper? = null

        /**
         * DefaultCardHelper (kind 0) and Instance (kind 13) both take the microdeposit branch of
         * parseResult.
         */
        @JvmField
        val DefaultCardHelper = CardHelper(0)

        @JvmField
        val Instance = CardHelper(13)

        /**
         * Starts from the action's URL holder. A button equal to the proto default adds nothing,
         * so the result carries only the URL. Otherwise the text color is checked first, then the
         * background color, then that text exists, and any failure throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun buildPaymentButton(action: ActionProto, button: ButtonProto): ActionModel {
            val buttonModel: TaggedHolder = buildButtonModel(action)
            if (!button.equals(ButtonProto.defaultInstance())) {
                // Empty strings become null, so each model field holds either real text or null.
                val buttonBackgroundColor = if (TextUtils.isEmpty(button.backgroundColor())) null else button.backgroundColor()
                var textModel: TextModel? = null
                if (button.hasText()) {
                    val textProto = button.text()
                    val text = if (TextUtils.isEmpty(textProto.content())) null else textProto.content()
                    val color = if (TextUtils.isEmpty(textProto.color())) null else textProto.color()
                    if (TextUtils.isEmpty(color)) throw IllegalArgumentException("Text model must have a color")
                    textModel = TextModel(text, color)
                }
                if (TextUtils.isEmpty(buttonBackgroundColor)) throw IllegalArgumentException("Button model must have a color")
                when (textModel) {
                    null -> throw IllegalArgumentException("Button model must have text")
                    else -> {}
                }
                buttonModel.secondary = ButtonModel(textModel, buttonBackgroundColor)
            }
            return ActionModel(buttonModel.primary as String?, buttonModel.secondary as ButtonModel?)
        }

        /**
         * Applies the same rule as the button text: empty content becomes null and is allowed, but
         * an empty color throws.
         */
        @JvmStatic
        fun buildTextModel(model: TextProto): TextModel {
            val backgroundColor = if (TextUtils.isEmpty(model.color())) null else model.color()
            val text = if (TextUtils.isEmpty(model.content())) null else model.content()
            if (TextUtils.isEmpty(backgroundColor)) throw IllegalArgumentException("Text model must have a color")
            return TextModel(text, backgroundColor)
        }

        /**
         * Forwards unchanged to logMessage.
         */
        @JvmStatic
        fun logDebugString(behavior: LogBehavior, tag: String, string: String) {
            logMessage(behavior, tag, string)
        }

        // Only the behavior check is made; nothing is written.
        @JvmStatic
        fun logMessage(behavior: LogBehavior, tag: String, string: String) {
            FeatureRegistry.isBehaviorEnabled(behavior)
        }

        // Only the behavior check is made; nothing is written.
        @JvmStatic
        fun logDebugFormat(behavior: LogBehavior, tag: String, format: String, vararg args: Any?) {
            FeatureRegistry.isBehaviorEnabled(behavior)
        }

        /**
         * Wraps the action in TaggedHolder(14, false) and sets primary to the action URL only when
         * that URL is non-empty; otherwise primary is left as the holder created it.
         */
        @JvmStatic
        fun buildButtonModel(action: ActionProto): TaggedHolder {
            val model = TaggedHolder(14, false)
            if (!TextUtils.isEmpty(action.actionUrl())) {
                val buttonBackgroundColor = action.actionUrl()
                if (!TextUtils.isEmpty(buttonBackgroundColor)) model.primary = buttonBackgroundColor
            }
            return model
        }

        /**
         * Returns a range only when low, high, pan_length and a known brand are all present;
         * country is optional. pan_length counts as present whenever the key exists, even when its
         * value is 0. A brand that matches no RangeBrand code gives null.
         */
        @JvmStatic
        fun parseAccountRange(json: JSONObject): CardRange? {
            val high = ComposeSection.optString("account_range_high", json)
            val low = ComposeSection.optString("account_range_low", json)
            val panLength = if (json.has("pan_length")) json.optInt("pan_length") else null
            val brand = ComposeSection.optString("brand", json)
            val cardBrand: RangeBrand? = RangeBrand.entries.firstOrNull { it.code == brand }

            return if (high != null && low != null && panLength != null && cardBrand != null) {
                CardRange(BinBounds(low, high), panLength, cardBrand, ComposeSection.optString("country", json))
            } else null
        }

        /**
         * Picks the first of source_data or payment_method_data found as a key, in the set's
         * insertion order. When its value is a map, the client's param map is added into it, and
         * client values win on key clashes because they sit on the right of +. For example,
         * source_data {type: card} with client {k: v} gives {type: card, k: v}. A merge builds a
         * new map and leaves params unchanged; otherwise params itself is returned.
         */
        @JvmStatic
        fun mergeNestedParams(params: LinkedHashMap<String, Any?>, clientState: ParamsSource?): Map<String, Any?> {
            var merged: Map<String, Any?> = params
            var props: String? = null
            for (prop in setOf("source_data", "payment_method_data")) {
                if (merged.containsKey(prop)) {
                    props = prop
                    break
                }
            }

            if (props != null) {
                val nestedParams = merged[props]
                if (nestedParams is Map<*, *>) {
                    val propParams = clientState?.toParamMap() ?: emptyMap()
                    merged = merged + mapOf(Pair(props, nestedParams + propParams))
                }
            }

            return merged
        }
    }
}
