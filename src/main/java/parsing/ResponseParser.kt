/*
 * Implements several parser and factory interfaces in one class, and kind selects which JSON shape
 * parse reads. parse builds payment authentication models from response JSON: kind 17 reads a
 * mobile auth URL, kind 18 reads a next-action object chosen by its type, and any other kind reads
 * a full authentication result with optional challenge response and error blocks. The other
 * members pick a system font family for a numeric weight, choose between local and remote module
 * versions, and parse a container resource and its runtime configuration from JSON bytes. The
 * companion parses a user profile, filters class-file paths, interpolates a lookup table and
 * resolves intent statuses.
 */
package parsing

import account.Profile
import account.ProfileManager
import analytics.tracker.AnalyticsException
import analytics.tracker.ArgumentChecks
import analytics.tracker.ContainerResult
import analytics.tracker.MacroValue
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import app.net2.ResourceContainer
import com.google.android.gms.common.api.Status
import com.stripe.android.model.StripeIntent
import containers.LoadedContainer
import conversion.Converter
import fonts.TypefaceStyles
import java.util.Arrays
import jsonutil.JsonHelpers
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign
import mapping.ValueMapper
import modelparsers.JsonParser
import models.Balance
import modules.ModuleVersions
import modules.SelectionResult
import modules.VersionPolicy
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import paths.FilePath
import payments.AuthResult
import payments.CardDetails
import payments.ChallengeError
import payments.ChallengeResponse
import payments.DirectoryServerEncryption
import payments.DocumentType
import payments.MessageExtension
import payments.RedirectAuthentication
import resourcefs.ResourceFiles
import runtime.RuntimeConfig
import selectors.ValueSelector
import to.JsonArray
import transforms.ArrayTransforms

/**
 * kind is fixed at construction and only parse reads it, so every other method behaves the same
 * for any kind.
 */
class ResponseParser(val kind: Int) : TypefaceFactory, VersionPolicy, ValueMapper, kotlin.coroutines.f_2, Converter, JsonParser {

    /**
     * The getString, getLong and getBoolean calls throw JSONException when a required key is
     * missing or has the wrong type, and that exception reaches the caller. The opt calls fall
     * back to defaults instead of throwing.
     */
    @Throws(JSONException::class)
    override fun parse(json: JSONObject): Balance? {
            when (this.kind)
                {
                17 ->
                        {
                        // A missing key yields optString's default rather than null.
                        return DocumentType(json.optString("mobile_auth_url"))
                        }

                18 ->
                        {
                        // The type string selects the model, and any type other than the two
                        // below, including a missing one, yields null.
                        val type = JsonHelpers.optNullableString("type", json)
                        return if ((type == "three_d_secure_redirect"))
                                {
                                RedirectAuthentication(json.optString("stripe_js"))
                                }
                            else if ((type == "stripe_3ds2_fingerprint"))
                                {
                                val source = json.optString("three_d_secure_2_source")
                                val direName = json.optString("directory_server_name")
                                val serverID = json.optString("server_transaction_id")
                                // A missing encryption object is replaced by an empty one, so the
                                // four reads below fall back to optString defaults instead of
                                // throwing.
                                val dirEcryt =
                                    json.optJSONObject("directory_server_encryption") ?: JSONObject()
                                // Entries that are not strings are dropped, and a null list
                                // becomes empty.
                                val rootAuth =
                                    JsonHelpers.jsonArrayToList(dirEcryt.optJSONArray("root_certificate_authorities"))
                                        ?.filterIsInstance<String>() ?: emptyList()
                                val dirID = dirEcryt.optString("directory_server_id")
                                val certID = dirEcryt.optString("certificate")
                                val KeyID = dirEcryt.optString("key_id")
                                val dirEncryption = DirectoryServerEncryption(dirID, certID, rootAuth, KeyID)
                                val intent =
                                    JsonHelpers.optNullableString("three_d_secure_2_intent", json)
                                val publishKey = JsonHelpers.optNullableString("publishable_key", json)
                                CardDetails(
                                    source,
                                    direName,
                                    serverID,
                                    dirEncryption,
                                    intent,
                                    publishKey
                                )
                                }
                            else
                                {
                                null
                                }
                        }

                else ->
                        {
                            // id, created, livemode and source are required, while every other
                            // top-level field here is optional.
                            val id = json.getString("id")
                            val created = json.getLong("created")
                            val livemode = json.getBoolean("livemode")
                            val source = json.getString("source")
                            val state = json.optString("state")
                            // ares is optional, and when it is absent info stays null.
                            val areData = json.optJSONObject("ares")

                            val info =
                                areData
                                    ?.let { it: JSONObject ->
                                        val transID = JsonHelpers.optNullableString("threeDSServerTransID", it)
                                        val challenge = JsonHelpers.optNullableString("acsChallengeMandated", it)
                                        val content = JsonHelpers.optNullableString("acsSignedContent", it)
                                        // Inside ares, acsTransID, messageType and messageVersion
                                        // are required, so a partial ares makes the whole parse
                                        // throw.
                                        val acsTransID = it.getString("acsTransID")
                                        val url = JsonHelpers.optNullableString("acsURL", it)
                                        val authen = JsonHelpers.optNullableString("authenticationType", it)
                                        val cardholder = JsonHelpers.optNullableString("cardholderInfo", it)
                                        val messageType = it.getString("messageType")
                                        val messageVersion = it.getString("messageVersion")
                                        val sdkTransID = JsonHelpers.optNullableString("sdkTransID", it)
                                        val transStatus = JsonHelpers.optNullableString("transStatus", it)
                                        // Each array entry that is an object becomes a
                                        // MessageExtension, while optJSONObject returns null for
                                        // other entries and mapNotNull drops them. A missing array
                                        // leaves extensions null.
                                        val extensions =
                                            it.optJSONArray("messageExtension")
                                                ?.let { array ->
                                                    (0 until array.length())
                                                        .mapNotNull(array::optJSONObject)
                                                        .map { obj ->
                                                            val data = obj.optJSONObject("data")
                                                            val dataMap =
                                                                if (data != null) {
                                                                    // Every name in data becomes one map entry, built by
                                                                    // folding single-entry maps. The fallback array
                                                                    // covers an object with no names, which then gives
                                                                    // an empty map.
                                                                    val names = data.names() ?: JSONArray()
                                                                    (0 until names.length())
                                                                        .map { index -> names.getString(index) }
                                                                        .map { key -> mapOf(key to data.getString(key)) }
                                                                        .fold(emptyMap<String, String>()) { acc, entry ->
                                                                            acc + entry
                                                                        }
                                                                } else {
                                                                    emptyMap()
                                                                }
                                                            MessageExtension(
                                                                JsonHelpers.optNullableString("name", obj),
                                                                obj.optBoolean("criticalityIndicator"),
                                                                JsonHelpers.optNullableString("id", obj),
                                                                dataMap.toMap()
                                                            )
                                                        }
                                                }
                                        ChallengeResponse(
                                            transID,
                                            challenge,
                                            content,
                                            acsTransID,
                                            url,
                                            authen,
                                            cardholder,
                                            extensions,
                                            messageType,
                                            messageVersion,
                                            sdkTransID,
                                            transStatus
                                        )
                                    }

                            // error is optional, but once present every field read with getString
                            // is required and a missing one throws.
                            val error =
                                json.optJSONObject("error")?.let { obj: JSONObject ->
                                            ChallengeError(
                                                obj.getString("threeDSServerTransID"),
                                                JsonHelpers.optNullableString("acsTransID", obj),
                                                JsonHelpers.optNullableString("dsTransID", obj),
                                                obj.getString("errorCode"),
                                                obj.getString("errorComponent"),
                                                obj.getString("errorDescription"),
                                                obj.getString("errorDetail"),
                                                JsonHelpers.optNullableString("errorMessageType", obj),
                                                obj.getString("messageType"),
                                                obj.getString("messageVersion"),
                                                JsonHelpers.optNullableString("sdkTransID", obj)
                                            )
                                        }
                            val fallback_redirect_url = JsonHelpers.optNullableString("fallback_redirect_url", json)
                            val creq = JsonHelpers.optNullableString("creq", json)

                            return AuthResult(
                                id,
                                info,
                                created,
                                source,
                                state,
                                livemode,
                                error,
                                fallback_redirect_url,
                                creq
                            )
                        }
                }
    }

    /**
     * weight / 100 picks the family. For example, 350 gives 3 and the light family, 500 gives
     * medium, and 950 gives black. Buckets outside 0..10 use plain sans-serif.
     */
    override fun createNamed(holder: FontFamilyName, style: CurrencyValue, weight: Int): Typeface {
        val weightRange = weight / 100
        val name =
                if (weightRange in 0..1) "sans-serif-thin"
                else if (weightRange in 2..3) "sans-serif-light"
                else if (weightRange == 4)
                        "sans-serif"
                    else if (weightRange == 5)
                        "sans-serif-medium"
                    else if ((weightRange in 6..7))
                        "sans-serif"
                    else if ((weightRange in 8..10))
                        "sans-serif-black"
                    else "sans-serif"

        if (name.isEmpty()) {
            // cannot happen, every branch above yields a non-empty name
            return createTypeface("sans-serif", style, weight)
        }

        val fullName = createTypeface(name, style, weight)
        // If the named family resolves to the same typeface as the default for this style, or as
        // the unnamed default, plain sans-serif is returned instead.
        if (
                fullName == Typeface.create(Typeface.DEFAULT, TypefaceStyles.styleOf(weight, style)) ||
                    fullName == createTypeface(null, style, weight)
                ) {
            return createTypeface("sans-serif", style, weight)
        }
        return fullName
    }

    /**
     * A null name makes createTypeface return Typeface.DEFAULT for weight 0 and the default style,
     * and the default family in the computed style otherwise.
     */
    override fun createDefault(weight: Int, style: CurrencyValue): Typeface {
        return createTypeface(null, style, weight)
    }

    override fun selectModule(context: Context, value: String, resourceResolver: ModuleVersions): SelectionResult {
        val base = SelectionResult()
        // Example: local 2 and remote 2 give 1, local 3 and remote 0 give -1, and local 0 and
        // remote 5 give 1.
        base.localVersion = resourceResolver.getLocalVersion(context, value)
        base.remoteVersion = resourceResolver.getRemoteVersion(context, value, true)
        // 0 when neither version exists, -1 when the remote one is older, else 1
        base.selection =
                if (base.localVersion == 0 && base.remoteVersion == 0) 0
            else if (base.remoteVersion < base.localVersion) -1
            else 1
        return base
    }

    /**
     * Rejects null or empty input, then decodes the bytes as UTF-8, which is the default for
     * Kotlin's String(ByteArray). It builds a ResourceContainer from the resource object, and
     * parses the runtime configuration separately from the same bytes.
     */
    @Throws(AnalyticsException::class)
    fun parseResourceContainer(data: ByteArray?): ContainerResult {
        return if (data == null) {
            throw AnalyticsException("Cannot parse a null byte[]")
        } else if (data.isEmpty()) {
            throw AnalyticsException("Cannot parse a 0 length byte[]")
        } else {
            val container = try {
                val resourceJsonString = String(data)
                // A missing resource key throws JSONException from get, and a value that is not an
                // object raises the map-not-found error. Both are rewrapped by the catch blocks
                // below.
                val mainDict =
                    JSONObject(resourceJsonString).get("resource") as? JSONObject
                        ?: throw AnalyticsException("Resource map not found")
                val resource = mainDict.run {
                    val rules = ArrayList<Any?>()
                    val macrosMap = HashMap<String, Any?>()
                    val versionString = optString("version")

                    // Macro instance names are collected first so that each parseFunctionCalls
                    // call below receives the full list.
                    val macrosJson = getJSONArray("macros")
                    val macroNames = ArrayList<String>()
                    for (index in 0 until macrosJson.length()) {
                        macroNames.add(macrosJson.getJSONObject(index).getString("instance_name"))
                    }

                    val tags = ArgumentChecks.parseFunctionCalls(getJSONArray("tags"), macroNames)
                    val predicates = ArgumentChecks.parseFunctionCalls(getJSONArray("predicates"), macroNames)
                    val macros = ArgumentChecks.parseFunctionCalls(getJSONArray("macros"), macroNames)
                    // Macros are keyed by their instance_name property, so a later macro with the
                    // same name replaces an earlier one in the map.
                    macros.onEach { token ->
                        macrosMap[(token.properties.get("instance_name") as MacroValue)
                            .toString()] = token
                    }
                    // Each rule is parsed against the tags and predicates lists built above, so
                    // those lists must exist before this loop runs.
                    val rulesJson = getJSONArray("rules")
                    (0 until rulesJson.length()).forEach { n ->
                        val rule = rulesJson.getJSONArray(n)
                        rules.add(ArgumentChecks.parseRule(rule, tags, predicates))
                    }
                    ResourceContainer(rules, macrosMap, versionString)
                }

                ArgumentChecks.logInfo("The container was successfully parsed from the resource")
                resource
            } catch (e: JSONException) {
                // Both catch blocks replace the original message, so callers only learn whether
                // the JSON was malformed or structurally invalid.
                throw AnalyticsException(
                    "The resource data is corrupted. The container cannot be extracted from the JSON data"
                )
            } catch (e: AnalyticsException) {
                throw AnalyticsException(
                    "The resource data is invalid. The container cannot be extracted from the JSON data"
                )
            }
            // This call sits outside the try, so its AnalyticsException propagates to the caller
            // unchanged.
            val config = parseResourceConfiguration(data)
            // The intermediate result only carries config, and its runtimeConfig is read back into
            // the returned result alongside the loaded container.
            val configResult = ContainerResult(Status.e, 0, null, config)
            val loaded = LoadedContainer(null, null, container, 0L)
            ContainerResult(Status.e, 0, loaded, configResult.runtimeConfig)
        }
    }


    /**
     * Returns null when the top-level runtime array is absent, and otherwise parses each kept
     * entry with parseRuntimeEntry into a RuntimeConfig.
     */
    @Throws(AnalyticsException::class)
    private fun parseResourceConfiguration(data: ByteArray?): RuntimeConfig? {
        return if (data == null) {
            throw AnalyticsException("Cannot parse a null byte[]")
        } else if (data.isEmpty()) {
            throw AnalyticsException("Cannot parse a 0 length byte[]")
        } else {
            try {
                val resourceJsonString = String(data)
                val resourceDict = JSONObject(resourceJsonString)
                val runtimeArray = resourceDict.optJSONArray("runtime")

                val configuration = if (runtimeArray == null) {
                    null
                } else {
                    // Example: a runtime of [[], ["a"], 5] yields two entries, one for ["a"] and
                    // one for 5.
                    val runtimeItems = ArrayList<Any?>()
                    // Even when a runtime array is present, a missing or non-object resource value
                    // fails the whole parse.
                    val mainDict =
                        resourceDict.get("resource") as? JSONObject
                            ?: throw AnalyticsException("Resource map not found")
                    val versionString = mainDict.optString("version")


                    // empty nested arrays are skipped
                    (0 until runtimeArray.length())
                        .map { runtimeArray.get(it) }
                        .filter { it !is JSONArray || it.length() != 0 }
                        .forEach { runtime ->

                            runtimeItems.add(ArgumentChecks.parseRuntimeEntry(runtime))
                        }

                    RuntimeConfig(runtimeItems)
                }

                // The success message is logged only when a configuration was built.
                if (configuration != null) {
                    ArgumentChecks.logInfo("The runtime configuration was successfully parsed from the resource")
                }
                configuration
            } catch (e: JSONException) {
                throw AnalyticsException(
                    "The resource data is corrupted. The runtime configuration cannot be extracted " +
                        "from the JSON data"
                )
            } catch (e: AnalyticsException) {
                throw AnalyticsException(
                    "The resource data is invalid. The runtime  configuration cannot be extracted " +
                        "from the JSON data"
                )
            }
        }
    }




    override fun transform(it: Any?): Any? {
        // The input must be a JsonArray or the cast throws, and this includes null. Each element
        // is mapped through ArrayTransforms.mapEach with a new ValueSelector.
        return ArrayTransforms.mapEach(it as JsonArray, ValueSelector(10))
    }


    companion object {
        @JvmStatic
        fun parseUserProfile(data: JSONObject?) {
            val userId = data?.optString("id")
            // A null data object only logs a warning and returns without touching the current
            // profile.
            if (data == null || userId == null) {
                Log.w(TAG, "No user ID returned on Me request")
                return
            }

            // Link and picture use a null fallback, so a missing key gives a null Uri instead of a
            // parsed empty string.
            val userLink = data.optString(USER_LINK_KEY, null)
            val pictureUrl = data.optString(USER_PICTURE_KEY, null)
            val userFirstName = data.optString(USER_FIRST_NAME_KEY)
            val userMiddleName = data.optString(USER_MIDDLE_NAME_KEY)
            val userLastName = data.optString(USER_LAST_NAME_KEY)
            val userName = data.optString(USER_NAME_KEY)

            val userProfile =
                    Profile(
                        userId,
                        userFirstName,
                        userMiddleName,
                        userLastName,
                        userName,
                        if (userLink != null) Uri.parse(userLink) else null,
                        if (pictureUrl != null) Uri.parse(pictureUrl) else null
                    )

            // The new profile replaces the current one on the shared ProfileManager instance.
            ProfileManager.Companion.getInstance().setCurrentProfile(userProfile, true)
        }

        private const val TAG = "v"
        /**
         * JSON keys read by parseUserProfile.
         */
        private const val USER_FIRST_NAME_KEY = "first_name"
        private const val USER_MIDDLE_NAME_KEY = "middle_name"
        private const val USER_LAST_NAME_KEY = "last_name"
        private const val USER_NAME_KEY = "name"
        private const val USER_LINK_KEY = "link"
        private const val USER_PICTURE_KEY = "profile_picture"

        @JvmStatic
        fun isNotClassFile(pattern: FilePath): Boolean
            {
            val regex = ResourceFiles.BASE_PATH
            // True unless the name ends in .class, ignoring case, so Foo.CLASS gives false.
            return !pattern.name().endsWith(".class", ignoreCase = true)
            }


        @JvmStatic
        fun interpolate(
                value: Float,
                xs: FloatArray,
                ys: FloatArray
            ): Float
            {
            // Piecewise-linear lookup that is symmetric about zero: the magnitude is looked up and
            // the sign of value is applied to the result. xs must be sorted ascending and
            // non-empty, and ys must be at least as long.
            val absValue: Float = abs(value)
            val valueSign: Float = sign(value)
            // On a miss, binarySearch returns -(insertion point) - 1, so upper is the first x
            // above absValue and lower is the one before it.
            val index = Arrays.binarySearch(xs, absValue)
            if (index >= 0) {
                return ys[index] * valueSign
            }
            val upper = -(index + 1)
            val lower = upper - 1
            // Example: with xs [1, 2], ys [10, 30] and value 5, index is -3, lower is 1, and the
            // result is 30 / 2 * 5 = 75. The signed value carries the sign.
            if (lower >= xs.size - 1) {
                // beyond the table: extrapolate linearly through the origin and the last point
                val lastX = xs[xs.size - 1]
                val lastY = ys[xs.size - 1]
                if (lastX == 0.0f) {
                    return 0.0f
                }
                return lastY / lastX * value
            }
            val startX: Float
            val startY: Float
            val endX: Float
            val endY: Float
            // Below the first x, the line runs from the origin to the first point. For example,
            // value 0.5 with the table above gives 5.
            if (lower == -1) {
                startX = 0.0f
                startY = 0.0f
                endX = xs[0]
                endY = ys[0]
            } else {
                startX = xs[lower]
                endX = xs[upper]
                startY = ys[lower]
                endY = ys[upper]
            }

            // Example: value -1.5 gives lower 0 and upper 1, so fraction is 0.5, (30 - 10) * 0.5 +
            // 10 = 20, and the signed result is -20. Equal neighbours give fraction 0, and the
            // clamp keeps the result between the two ys.
            val fraction = if (startX == endX) 0.0F else (absValue - startX) / (endX - startX)

            return ((endY - startY) * max(0.0f, min(1.0f, fraction)) + startY) * valueSign
            }


        @JvmStatic
        fun createTypeface(name: String?, style: CurrencyValue, weight: Int): Typeface {
            // Only this exact combination returns the shared Typeface.DEFAULT. Any other weight or
            // style goes through TypefaceStyles.styleOf.
            if (weight == 0 && style == CurrencyValue.DEFAULT && (name == null || name.isEmpty())) {
                return Typeface.DEFAULT
            }

            val value = TypefaceStyles.styleOf(weight, style)

            return if (name == null || name.isEmpty()) {
                Typeface.defaultFromStyle(value)
            } else {
                Typeface.create(name, value)
            }
        }

        @JvmStatic
        fun findStatus(s: String?): StripeIntent.Status?
            {
            // Returns the first status entry that matches s, or null when none matches.
            return StripeIntent.Status.entries.firstOrNull { it.a == s }
            }
        }
    }
