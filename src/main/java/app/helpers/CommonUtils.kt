/*
 * Static helpers for payments, instrument files, focus geometry, image sizing, text direction,
 * MIME lookup and Kotlin type approximation, plus one abstract base class. Instrument files live
 * in one cache subdirectory from getInstrumentDir; readJsonFile, writeInstrumentFile and
 * deleteInstrumentFile each resolve it again per call, and a failed read deletes its file. The
 * focus helpers share the direction codes 17, 33, 66 and 130, the values of Android's
 * View.FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN. isBetterFocusCandidate builds on
 * isInDirection and getDistanceInDirection. approximateBounds recurses through type arguments and
 * hands each argument list to replaceTypeArguments to rebuild a type.
 */
package app.helpers

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.UserManager
import android.view.View
import android.webkit.MimeTypeMap
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import builtinchecks.BuiltInChecks
import builtins.TypeBuiltIns
import app.payment4.PaymentCard
import checker.TypeChecker
import checkout.Address
import checkout.PaymentOption
import app.core2.CollectionUtils
import composition.ComposableBlock
import app.callback2.ConnectionManager2
import container.ContainerBody
import customer.Customer
import descriptorutil.DescriptorBuiltIns
import direction.ResolvedDirection
import drawables.DrawableManager
import errors.CodedException
import inference.CapturedConstructor
import insets.EmptyInsets
import insets.InsetsHolder
import insets.PaddingSpec
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import app.format.CoreLocale
import mime.MimeTypes
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import params.ParamsBuilder
import paramsbase.ParamsWriter
import paramsvalue.ParamsObject
import payment.Intent2
import payment.PaymentIntent
import platform.LocalScreenDensity
import requests.RequestFactory
import runtime.remember
import runtime.stateOf
import sdk.FeatureRegistry
import sdk.RequestCallback
import app.dispatch2.Config
import sizing.ResizeBound
import sizing.ResizeDimension
import sizing.ResizeFixed
import sizing.ResizeMode
import surface.ContainerSurface
import textlayout.TextLayout
import theme.Dimens
import types.KotlinType
import types.NullabilityUtils
import types.Substitutor
import types.TypeFunctions
import types.TypeProjectionImpl
import types.Variance
import types.approximation.ApproximationBounds
import types.approximation.TypeArgument
import ui.UiModifier
import units.DpValue

/**
 * Abstract base whose kind field picks how toString renders; subclasses supply describe for that
 * case.
 */
abstract class CommonUtils(

    @JvmField val kind: Int

) {

    override fun toString(): String {

        // Only kind 11 routes to describe; every other kind keeps Object's default class-and-hash
        // text.
        return when (kind) {

            11 -> describe()

            else -> super.toString()

        }

    }

    abstract fun describe(): String

    companion object {

        /**
         * Returns the first card, in the collection's iteration order, whose connection manager is
         * enabled and whose option appears in options; null or empty inputs give null without
         * looking at any card.
         */
        @JvmStatic
        fun findMatchingItem(options: List<PaymentOption>?, cards: Collection<PaymentCard>?): PaymentCard? {

            if (!CollectionUtils.isNullOrEmpty(options) && !CollectionUtils.isNullOrEmpty(cards)) {

                for (card in cards!!) {

                    // Every card's connManager must be a ConnectionManager2, or the cast throws
                    // before any match is checked.
                    val manager = card.connManager as ConnectionManager2

                    if (manager.enabled && options!!.contains(manager.option as PaymentOption)) {

                        return card

                    }

                }

            }

            return null

        }

        /**
         * Gives the "instrument" folder under the app cache directory, creating it on first use;
         * null only when it is absent and cannot be created.
         */
        @JvmStatic
        fun getInstrumentDir(): File? {

            val ctx = FeatureRegistry.getApplicationContext()

            val dir = File(ctx.cacheDir, "instrument")

            // exists is checked first so mkdirs, which returns false for an existing folder, runs
            // only when the folder is missing.
            return if (dir.exists() || dir.mkdirs()) dir else null

        }

        /**
         * Loads an instrument file as JSON; a null name or an unavailable folder gives null
         * without touching the disk.
         */
        @JvmStatic
        fun readJsonFile(filename: String?): JSONObject? {

            val dir = getInstrumentDir()

            if (dir == null || filename == null) {

                return null

            }

            val file = File(dir, filename)

            return try {

                val fileInput = FileInputStream(file)

                JSONObject(Config.readStreamToString(fileInput))

            } catch (exception: Exception) {

                // Any failure, such as a missing file or text that is not valid JSON, deletes the
                // file so the next read starts clean, then returns null.
                deleteInstrumentFile(filename)

                null

            }

        }

        // Maps a 6-bit value to its URL-safe Base64 character without branching

        @JvmStatic
        fun base64Char(value: Int): Byte {

            // Each flag is 0 or 1, and at most one is 1 for a value in 0..63, so OR-ing the
            // selected codes yields a single character. For 30, only isLower is 1, giving 30 + 97
            // - 26 = 101, which is 'e'. For 64 and above every flag is 0 and the byte is 0.
            val isUpper = isLess(value, 26)
            val isLower = isGreater(value, 25) and isLess(value, 52)
            val isDigit = isGreater(value, 51) and isLess(value, 62)
            val isDash = areEqual(value, 62)
            val isUnderscore = areEqual(value, 63)

            return (

                    (select(isUpper, value + ('A'.code - 0), 0)
                            or
                            select(isLower, value + ('a'.code - 26), 0))
                            or
                            select(isDigit, value + ('0'.code - 52), 0)
                            or
                            select(isDash, '-'.code, 0)
                            or
                            select(isUnderscore, '_'.code, 0)

                    ).toByte()

        }

        /**
         * Silently does nothing when the name is null or the folder is unavailable; the result of
         * delete is not reported.
         */
        @JvmStatic
        fun deleteInstrumentFile(filename: String?) {

            val dir = getInstrumentDir()

            if (dir != null && filename != null) {

                val file = File(dir, filename)

                file.delete()

            }

        }

        // 1 iff a == b, else 0

        @JvmStatic
        fun areEqual(a: Int, b: Int): Int {

            // The xor is zero exactly when the inputs match, which the next line turns into a
            // single bit.
            val diff = a xor b

            // For diff 0, inv() is -1 and diff - 1 is -1, so the sign bit is set; any nonzero diff
            // clears the sign bit in one of the two terms. On an Int the shift count 63 is masked
            // to its low five bits, so this shifts by 31 and leaves that sign bit alone.
            return (diff.inv() and (diff - 1)) ushr 63

        }

        // 1 if x > y, else 0

        @JvmStatic
        fun isGreater(x: Int, y: Int): Int {

            // Widening to Long keeps the subtraction from overflowing, so the sign bit is exact
            // for all Int inputs; x 30, y 25 gives -5 and returns 1.
            return ((y.toLong() - x) ushr 63).toInt()

        }

        // 1 if x < y, else 0

        @JvmStatic
        fun isLess(x: Int, y: Int): Int {

            // Same Long trick as isGreater with the operands swapped; x 3, y 26 gives -23 and
            // returns 1.
            return ((x.toLong() - y) ushr 63).toInt()

        }

        // x if flag == 1, y if flag == 0

        @JvmStatic
        fun select(flag: Int, x: Int, y: Int): Int {

            // With flag 1 the mask is 0, leaving 0 xor x = x; with flag 0 the mask is all ones, so
            // (y xor x) xor x = y. Flags other than 0 or 1 give mixed bits.
            return ((flag - 1) and (y xor x)) xor x

        }

        /**
         * Replaces the named file's contents with the given text; null arguments or an unavailable
         * folder make it a no-op.
         */
        @JvmStatic
        fun writeInstrumentFile(filename: String?, contents: String?) {

            val dir = getInstrumentDir()

            if (dir == null || filename == null || contents == null) {

                return

            }

            val file = File(dir, filename)

            try {

                // FileOutputStream truncates an existing file, and toByteArray encodes as UTF-8;
                // the inner finally closes the stream even when write fails, and the outer catch
                // drops every error.
                val fileOutput = FileOutputStream(file)

                try {

                    fileOutput.write(contents.toByteArray())

                } finally {

                    fileOutput.close()

                }

            } catch (exception: Exception) {
            }

        }

        /**
         * Builds the customer request body: locale, name, phone and email at top level, an
         * optional nested address, then token and version.
         */
        @JvmStatic
        fun buildCustomerParams(
            customer: Customer,
            address: Address?,
            locale: CoreLocale,
            token: String?
        ): ParamsBuilder {

            val params = ParamsBuilder(13, false)

            params.putString("customerLocale", locale.tag())
            params.putString("customerName", customer.name)
            params.putOptionalString("customerPhone", customer.phone)
            params.putString("customerEmail", customer.email)
            if (address != null) {
                // The address is a nested object holding its own nested point object, so the
                // coordinates end up under customerAddress.point.
                val addressParams: ParamsWriter = ParamsBuilder(13, false)
                val point = address.point
                val pointParams: ParamsWriter = ParamsBuilder(13, false)
                pointParams.put(point.latitude, "latitude")
                pointParams.put(point.longitude, "longitude")
                // put takes the value first and the key second, the reverse of putString.
                addressParams.put(pointParams.result as ParamsObject, "point")
                addressParams.putString("houseNumber", address.houseNumber)
                addressParams.putString("street", address.street)
                addressParams.putString("subLocality", address.subLocality)
                addressParams.putString("locality", address.locality)
                addressParams.putString("city", address.city)
                addressParams.putString("district", address.district)
                addressParams.putString("province", address.province)
                addressParams.putString("country", address.country)
                addressParams.putString("postCode", address.postCode)
                addressParams.putString("countryCode", address.countryCode)
                addressParams.putString("poiName", address.poiName)
                addressParams.putString("premise", address.premise)
                // Without an address, the customerAddress key is left out entirely.
                params.put(addressParams.result as ParamsObject, "customerAddress")
            }
            // Phone and token go through putOptionalString, while the other fields use putString.
            params.putOptionalString("token", token)
            params.putString("version", null)

            return params

        }

        /**
         * Scans the thread's stack from the innermost frame outward and stops at the first frame
         * whose class passes isMetaFrame; only those frames decide the result.
         */
        @JvmStatic
        fun isFromUserClick(thread: Thread): Boolean {

            val stackTrace = thread.stackTrace

            if (stackTrace != null) {

                for (element in stackTrace) {

                    if (isMetaFrame(element)) {

                        // A matching frame outside the two listed subpackages returns true at
                        // once.
                        if (!element.className.startsWith("com.facebook.appevents.codeless", false)
                            && !element.className.startsWith("com.facebook.appevents.suggestedevents", false)
                        ) {

                            return true

                        }

                        // Inside those subpackages, frames whose method names start with onClick,
                        // onItemClick or onTouch are skipped so the scan continues to outer
                        // frames.
                        if (element.methodName.startsWith("onClick", false)) {

                            continue

                        }

                        if (element.methodName.startsWith("onItemClick", false)) {

                            continue

                        }

                        if (element.methodName.startsWith("onTouch", false)) {

                            continue

                        }

                        // Any other method in those subpackages ends the scan with true; false
                        // comes only when no frame stops the loop.
                        return true

                    }

                }

            }

            return false

        }

        /**
         * True when the frame's class name starts with either of the two package prefixes checked
         * here.
         */
        @JvmStatic
        fun isMetaFrame(frame: StackTraceElement): Boolean {

            if (!frame.className.startsWith("com.facebook", false)) {

                return frame.className.startsWith("com.meta", false)

            }

            return true

        }

        /**
         * Posts the reports as one JSON string under the key name, merged with any extra
         * parameters, to the app's instruments path; the request runs asynchronously and the
         * callback gets its result.
         */
        @JvmStatic
        fun uploadReports(
            name: String?,
            reports: JSONArray,
            callback: RequestCallback?
        ) {

            // An empty array sends nothing and never calls the callback.
            if (reports.length() == 0) return
            val params = JSONObject()

            try {
                params.put(name, reports.toString())
                val extra = Config.getExtraParameters()
                if (extra != null) {
                    val keys = extra.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // JSONObject.put replaces an existing key, so an extra parameter whose key
                        // equals name overwrites the reports.
                        params.put(key, extra.get(key))
                    }
                }
            } catch (exception: JSONException) {
                return
            }

            // The path is "<application id>/instruments".
            val path = String.format("%s/instruments", FeatureRegistry.getApplicationId())

            RequestFactory.newPostRequest(
                null,
                path,
                params,
                callback
            ).executeAsync()

        }

        /**
         * Delegates drawable lookup to the shared DrawableManager instance.
         */
        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {

            return DrawableManager.get().getDrawable(context, resId)

        }

        /**
         * Lays out content under an optional header inside a surface, padding the top for system
         * insets plus header height and spacing, and the bottom for the bottom inset.
         */
        @Composable
        @JvmStatic
        fun ContentContainer(
            modifier: UiModifier = UiModifier,
            enabled: Boolean = true,
            useSystemInsets: Boolean = true,
            header: ComposableBlock?,
            content: ComposableBlock,
        ) {

            val density = LocalScreenDensity.current

            // Turning off useSystemInsets swaps in empty insets, so both paddings lose their inset
            // share.
            val insets = if (useSystemInsets) {

                InsetsHolder.current().contentInsets

            } else {

                EmptyInsets()

            }

            val insetDensity = LocalScreenDensity.current

            // Top padding is computed once and kept for later compositions
            val topPadding = remember {
                stateOf(
                    insetDensity.pxToDp(insets.top(insetDensity)) + Dimens.headerHeight + Dimens.headerSpacing
                )
            }

            // Only the top is remembered; the bottom is recomputed on each composition, so it
            // follows inset changes.
            val top = topPadding.value
            val bottom = insetDensity.pxToDp(insets.bottom(insetDensity))
            // Left and right padding are always zero.
            val padding = PaddingSpec(DpValue(0f), top, DpValue(0f), bottom)

            ContainerSurface {

                // Both the padding and the remembered top state are passed on, along with the
                // insets and density.
                ContainerBody(insets, enabled, density, content, padding, topPadding, header)

            }

        }

        /**
         * Picks the text direction at an offset: the paragraph direction when a neighbouring
         * offset is on the same line, otherwise the direction of the bidi run.
         */
        @JvmStatic
        fun resolveTextOffset(
            layout: TextLayout,
            offset: Int
        ): ResolvedDirection {

            val input = layout.input
            val paragraphs = layout.paragraphs

            if (input.text.text.isNotEmpty()) {

                val line = paragraphs.lineForOffset(offset)

                // An offset counts as inside a line if the previous or the next offset maps to the
                // same line; the bounds checks skip the neighbour that would fall outside
                // 0..length.
                if (offset != 0 && line == paragraphs.lineForOffset(offset - 1)
                    || offset != input.text.text.length && line == paragraphs.lineForOffset(offset + 1)
                ) {

                    return layout.paragraphDirection(offset)

                }

            }

            // Empty text, or an offset whose neighbours both lie on other lines, falls back to the
            // bidi run direction.
            return layout.bidiRunDirection(offset)

        }

        /**
         * Returns the factor that scales the source onto the destination; a zero source side makes
         * that ratio infinite in double arithmetic.
         */
        @JvmStatic
        fun computeScale(
            srcWidth: Int,
            srcHeight: Int,
            dstWidth: Int,
            dstHeight: Int,
            scale: ResizeMode,
        ): Double {

            val widthRatio = dstWidth.toDouble() / srcWidth
            val heightRatio = dstHeight.toDouble() / srcHeight

            return when (scale) {

                // FILL takes the larger ratio so the destination is covered; for 200x100 into
                // 100x100 the ratios are 0.5 and 1.0, so FILL gives 1.0.
                ResizeMode.FILL -> max(widthRatio, heightRatio)
                // FIT takes the smaller ratio so the source fits inside; the same example gives
                // 0.5.
                ResizeMode.FIT -> min(widthRatio, heightRatio)

            }

        }

        /**
         * A fixed bound yields its pixel count; any other bound yields a sentinel that packSizes
         * treats as unbounded.
         */
        @JvmStatic
        fun resolveBound(bound: ResizeBound, code: ResizeMode): Int {

            if (bound is ResizeFixed) {

                return bound.pixels

            }

            // The when covers FILL and FIT with no else, so these are all the ResizeMode values.
            return when (code) {

                ResizeMode.FILL -> Int.MIN_VALUE

                ResizeMode.FIT -> Int.MAX_VALUE

            }

        }

        // Packs the width into the high 32 bits and the height into the low 32 bits

        @JvmStatic
        fun packSizes(

            width: Int,
            length: Int,
            widthBound: ResizeDimension,
            mode: ResizeMode,
            heightBound: ResizeDimension

        ): Long {

            // The incoming width and length are used only when widthBound is UNBOUNDED.
            var currentWidth = width
            var currentHeight = length

            // Any other widthBound replaces both sizes with its own resolved values, possibly the
            // MIN or MAX sentinels.
            if (widthBound != ResizeDimension.UNBOUNDED) {

                currentWidth = resolveBound(widthBound.width, mode)
                currentHeight = resolveBound(widthBound.height, mode)

            }

            // heightBound supplies the upper limits for both dimensions, not only the height.
            val maxWidth = heightBound.width
            val maxHeight = heightBound.height

            // Sentinel sizes are left as they are, so an unbounded side is never clamped; a fixed
            // limit only lowers a size and never raises it.
            if (maxWidth is ResizeFixed && currentWidth != Int.MIN_VALUE
                && currentWidth != Int.MAX_VALUE

            ) {

                val value = maxWidth.pixels

                if (currentWidth > value) {

                    currentWidth = value

                }

            }

            if (maxHeight is ResizeFixed && currentHeight != Int.MIN_VALUE
                && currentHeight != Int.MAX_VALUE

            ) {

                val value = maxHeight.pixels

                if (currentHeight > value) {

                    currentHeight = value

                }

            }

            // Masking the height to its low 32 bits keeps a negative height from sign-extending
            // into the width half; width 300 and height 200 pack to 0x0000012C000000C8.
            return currentHeight.toLong() and 4294967295L or (currentWidth.toLong() shl 32)

        }

        /**
         * Checks only the first count slots and throws on the first null, naming its index; count
         * larger than the array makes the indexing throw instead.
         */
        @JvmStatic
        fun <V> checkNotNullElements(count: Int, elements: Array<V?>) {

            for (index in 0 until count) {

                if (elements[index] != null) {

                    continue

                }

                val message = "at index $index"

                throw NullPointerException(message)

            }

        }

        /**
         * Because of abs, swapping r1 and r2 gives the same result.
         */
        @JvmStatic
        fun getCenterDistance(direction: Int, r1: Rect, r2: Rect): Int {

            // A sideways move measures the vertical gap between centers, and an up or down move
            // measures the horizontal one. Halves truncate. Centers at y 50 and 80 give 30.
            when (direction) {

                View.FOCUS_LEFT, View.FOCUS_RIGHT -> return abs(
                    r1.top + r1.height() / 2
                            -
                            (r2.top + r2.height() / 2)
                )

                View.FOCUS_UP, View.FOCUS_DOWN -> return abs(
                    r1.left + r1.width() / 2
                            -
                            (r2.left + r2.width() / 2)
                )

                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")

            }

        }

        /**
         * Payment intents and every other kind of intent get two different fixed request codes.
         */
        @JvmStatic
        fun getRequestCode(intent: Intent2): Int {

            return when (intent) {

                is PaymentIntent -> 50000

                else -> 0xC351

            }

        }

        /**
         * Tests whether f overlaps target across the axis of motion: left and right compare
         * vertical spans, up and down horizontal ones.
         */
        @JvmStatic
        fun isInDirection(direction: Int, target: Rect, f: Rect): Boolean {

            return when (direction) {

                // Edges that only touch count as overlapping; a target spanning y 100..200 and f
                // spanning 200..300 returns true.
                17 -> f.bottom >= target.top && f.top <= target.bottom
                33 -> f.right >= target.left && f.left <= target.right
                66 -> f.bottom >= target.top && f.top <= target.bottom
                130 -> f.right >= target.left && f.left <= target.right
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")

            }

        }

        /**
         * Decides whether f beats the current best as the next focus from target; true only when f
         * overlaps target's beam and best does not, subject to the distance check below.
         */
        @JvmStatic
        fun isBetterFocusCandidate(
            direction: Int,
            target: Rect,
            f: Rect,
            best: Rect
        ): Boolean {

            val inDirection = isInDirection(direction, target, f)
            val bestInDirection = isInDirection(direction, target, best)

            // If best already overlaps the beam, or f does not, f cannot win this comparison.
            if (bestInDirection || !inDirection) {

                return false

            }

            when (direction) {

                // When best does not lie wholly beyond target's edge in the direction of motion, f
                // wins at once.
                17 -> if (target.left < best.right) return true
                33 -> if (target.top < best.bottom) return true
                66 -> if (target.right > best.left) return true
                130 -> if (target.bottom > best.top) return true
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")

            }

            // Only up and down moves reach this distance check; left and right moves skip it and
            // return true.
            if (direction != 17 && direction != 66) {

                val distance = getDistanceInDirection(direction, target, f)
                val farEdgeDistance = when (direction) {

                    17 -> target.left - best.left
                    33 -> target.top - best.top
                    66 -> best.right - target.right
                    130 -> best.bottom - target.bottom
                    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")

                }

                // f loses if its gap is at least best's far-edge distance, with a floor of 1;
                // moving up from top 100, f with bottom 90 has gap 10, best with top 50 gives 50,
                // so f wins.
                if (distance >= max(1, farEdgeDistance)) {

                    return false

                }

            }

            return true

        }

        /**
         * Measures the gap from r1's leading edge to r2's facing edge in the direction of motion;
         * moving left with r1.left 100 and r2.right 80 gives 20.
         */
        @JvmStatic
        fun getDistanceInDirection(direction: Int, r1: Rect, r2: Rect): Int {

            val distance = when (direction) {

                17 -> r1.left - r2.right
                33 -> r1.top - r2.bottom
                66 -> r2.left - r1.right
                130 -> r2.top - r1.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")

            }

            // Overlapping rectangles give a negative raw gap, which is clamped to 0.
            return max(0, distance)

        }

        /**
         * True when r2 lies further along the direction than r1, either fully past r1's leading
         * edge or extending beyond it with its far edge also past r1's.
         */
        @JvmStatic
        fun isOutsideInDirection(direction: Int, r1: Rect, r2: Rect): Boolean {

            return when (direction) {

                // Moving left, r1 at x 100..200 and r2 at 20..80 passes both tests and returns
                // true.
                17 -> (r1.right > r2.right || r1.left >= r2.right) && r1.left > r2.left
                33 -> (r1.bottom > r2.bottom || r1.top >= r2.bottom) && r1.top > r2.top
                66 -> (r1.left < r2.left || r1.right <= r2.left) && r1.right < r2.right
                130 -> (r1.top < r2.top || r1.bottom <= r2.top) && r1.bottom < r2.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")

            }

        }

        /**
         * Reads the unlock state of the current user from the system UserManager.
         */
        @JvmStatic
        fun isUserUnlocked2(context: Context): Boolean {

            val userManager = context.getSystemService(UserManager::class.java)

            return userManager.isUserUnlocked

        }

        /**
         * Returns the MIME type for a URL's file extension, or null when the URL is blank or its
         * last path segment has no extension.
         */
        @JvmStatic
        fun getMimeType(url: String?): String? {

            if (url.isNullOrBlank()) return null

            // The fragment is cut first, then the query, so dots or slashes inside them do not
            // affect the extension.
            val sanitizedPath = url.substringBefore('#').substringBefore('?')

            // The dot is searched only within the last segment; "dir.v2/readme" gives an empty
            // extension and so null, while "files/Photo.JPG?s=1" gives "jpg" after lowercasing.
            val filePart = sanitizedPath.substringAfterLast('/')
                .substringAfterLast('.', "")

            if (filePart.isBlank()) return null

            val normalized = filePart.lowercase()

            // The local extension map is consulted first and overrides the platform table for any
            // extension it contains.
            return MimeTypes.extensionMap[normalized]
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(normalized)

        }

        /**
         * Instantiates a class through its no-argument constructor and returns it as a ViewModel.
         */
        @JvmStatic
        fun createViewModel(clazz: Class<*>): ViewModel {

            return try {

                // A class that is not a ViewModel fails the cast, and errors thrown by the
                // constructor itself are not among the three wrapped below, so both propagate
                // unchanged.
                clazz.getDeclaredConstructor().newInstance()!! as ViewModel

            } catch (exception: NoSuchMethodException) {

                throw RuntimeException("Cannot create an instance of $clazz", exception)

            } catch (exception: InstantiationException) {

                throw RuntimeException("Cannot create an instance of $clazz", exception)

            } catch (exception: IllegalAccessException) {

                throw RuntimeException("Cannot create an instance of $clazz", exception)

            }

        }

        /**
         * Maps an error to a short code string.
         */
        @JvmStatic
        fun classifyError(error: Throwable): String {

            // Coded exceptions are checked first, so one that is also an IOException still reports
            // its own code.
            if (error is CodedException) {

                return error.errorCode()

            }

            // IOException subclasses also map to "ioException"; everything else is "unknown".
            return when (error) {

                is IOException -> "ioException"
                else -> "unknown"

            }

        }

        /**
         * Returns a lower and an upper type bound for a type, replacing captured types and
         * variance-projected arguments with types that have no captures.
         */
        @JvmStatic
        fun approximateBounds(type: KotlinType): ApproximationBounds<KotlinType> {

            // A flexible type is approximated on its lower and upper parts separately; the lower
            // halves of both results form the new lower flexible bound, the upper halves form the
            // upper one, and each keeps the original's enhancement.
            if (TypeFunctions.isFlexible(type)) {

                val boundsForLower = approximateBounds(TypeFunctions.lowerIfFlexible(type))
                val boundsForUpper = approximateBounds(TypeFunctions.upperIfFlexible(type))
                val lower = TypeFunctions.inheritEnhancement(
                    TypeFunctions.flexibleType(
                        TypeFunctions.lowerIfFlexible(boundsForLower.lower),
                        TypeFunctions.upperIfFlexible(boundsForUpper.lower)
                    ),
                    type
                )
                val upper = TypeFunctions.inheritEnhancement(
                    TypeFunctions.flexibleType(
                        TypeFunctions.lowerIfFlexible(boundsForLower.upper),
                        TypeFunctions.upperIfFlexible(boundsForUpper.upper)
                    ),
                    type
                )
                return ApproximationBounds(lower, upper)

            }

            val constructor = type.constructor

            // A captured type takes its bounds from the projection it captured, made nullable when
            // the captured type is marked nullable.
            if (type.constructor is CapturedConstructor) {

                val projection = (constructor as CapturedConstructor).projection
                val projectionType = NullabilityUtils.makeNullableIfNeeded(projection.type, type.isMarkedNullable)
                // In-projection gives the projected type as lower and nullable Any as upper;
                // out-projection gives Nothing as lower and the projected type as upper. Invariant
                // captures are rejected.
                when (projection.projectionKind) {
                    Variance.IN_VARIANCE -> {
                        return ApproximationBounds(projectionType, TypeBuiltIns.of(type).nullableAnyType)
                    }
                    Variance.OUT_VARIANCE -> {
                        val nothingType = NullabilityUtils.makeNullableIfNeeded(
                            TypeBuiltIns.of(type).nothingType,
                            type.isMarkedNullable
                        )
                        return ApproximationBounds(nothingType, projectionType)
                    }
                    else -> throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
                }

            }

            // A type with no arguments, or whose argument count does not match its constructor's
            // parameters, is its own lower and upper bound.
            if (type.arguments.isEmpty() || type.arguments.size != constructor.parameters.size) {

                return ApproximationBounds(type, type)

            }

            val lowerArguments: ArrayList<TypeArgument> = arrayListOf()
            val upperArguments: ArrayList<TypeArgument> = arrayListOf()
            val parameters = constructor.parameters

            for ((typeProjection, typeParameter) in type.arguments.zip(parameters)) {

                val parameterVariance = typeParameter.variance
                // A star projection is treated as out-variant; otherwise the parameter's declared
                // variance is combined with the projection kind.
                val variance = if (typeProjection.isStarProjection) {
                    Variance.OUT_VARIANCE
                } else {
                    Substitutor.combine(parameterVariance, typeProjection.projectionKind)
                }
                // Each argument becomes an in/out pair: invariant pins both to the projected type,
                // in-variance opens the out side to nullable Any, out-variance opens the in side
                // to Nothing. The when has no else, so these are all the Variance values.
                val argument = when (variance) {
                    Variance.INVARIANT -> TypeArgument(
                        typeParameter,
                        typeProjection.type,
                        typeProjection.type
                    )

                    Variance.IN_VARIANCE -> TypeArgument(
                        typeParameter,
                        typeProjection.type,
                        DescriptorBuiltIns.of(typeParameter).nullableAnyType
                    )

                    Variance.OUT_VARIANCE -> TypeArgument(
                        typeParameter,
                        DescriptorBuiltIns.of(typeParameter).nothingType,
                        typeProjection.type
                    )

                }
                // Star projections are added unchanged to both lists; only real projections are
                // recursed into.
                if (typeProjection.isStarProjection) {

                    lowerArguments.add(argument)
                    upperArguments.add(argument)

                } else {

                    // Both sides of the pair are approximated recursively, so nested captured
                    // types are also replaced.
                    val inBounds = approximateBounds(argument.inType)
                    val outBounds = approximateBounds(argument.outType)
                    val parameter = argument.typeParameter

                    // The lower argument takes the narrowest range (upper of the in side, lower of
                    // the out side), the upper argument the widest; an in-projected String stays
                    // in String, out nullable Any on both sides.
                    lowerArguments.add(TypeArgument(parameter, inBounds.upper, outBounds.lower))
                    upperArguments.add(TypeArgument(parameter, inBounds.lower, outBounds.upper))

                }

            }

            // The lower bound collapses to Nothing when any argument is inconsistent
            val lowerIsNothing = lowerArguments.any { !TypeChecker.DEFAULT.isSubtypeOf(it.inType, it.outType) }
            // Otherwise both bounds rebuild the original type with the adjusted argument lists.
            val lower = if (lowerIsNothing) TypeBuiltIns.of(type).nothingType else replaceTypeArguments(type, lowerArguments)
            val upper = replaceTypeArguments(type, upperArguments)
            return ApproximationBounds(lower, upper)

        }

        /**
         * Turns each in/out pair into a type projection and substitutes them into the type,
         * matching the list order to the type's argument order.
         */
        @JvmStatic
        fun replaceTypeArguments(
            returnType: KotlinType,
            parameterBounds: ArrayList<TypeArgument>
        ): KotlinType {

            returnType.arguments.size
            parameterBounds.size

            val projections = parameterBounds.map { argument ->

                val outType = argument.outType
                val inType = argument.inType
                val parameter = argument.typeParameter

                TypeChecker.DEFAULT.isSubtypeOf(inType, outType)

                // The cases are tried in order, so the first match decides the projection.
                when {

                    // Equal sides, or a parameter already declared in-variant, use a
                    // single-argument projection of the in type.
                    inType == outType || parameter.variance == Variance.IN_VARIANCE -> TypeProjectionImpl(inType)

                    // An in side of Nothing means only the upper side constrains, so the out type
                    // is projected as out, or as invariant when the parameter is already declared
                    // out, since repeating out would be redundant.
                    BuiltInChecks.isNothing(inType) && parameter.variance != Variance.IN_VARIANCE -> TypeProjectionImpl(
                        outType,
                        if (Variance.OUT_VARIANCE == parameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE
                    )

                    // An out side of nullable Any means only the lower side constrains, so the in
                    // type is projected as in, or as invariant for a parameter already declared
                    // in.
                    BuiltInChecks.isAny(outType) && outType.isMarkedNullable -> TypeProjectionImpl(
                        inType,
                        if (Variance.IN_VARIANCE == parameter.variance) Variance.INVARIANT else Variance.IN_VARIANCE
                    )

                    else -> TypeProjectionImpl(
                        outType,
                        if (Variance.OUT_VARIANCE == parameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE
                    )

                }

            }

            // The projection list keeps the order of parameterBounds, which approximateBounds
            // builds in the same order as the type's parameters.
            return TypeFunctions.replace(returnType, projections)

        }

    }

}
