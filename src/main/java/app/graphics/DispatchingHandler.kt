/*
 * One class implements several callback interfaces. The type given at construction picks the
 * branch taken in convert, apply, transform and test. accept, get and onApplyWindowInsets do the
 * same thing for every type. Each branch casts its input to the class it expects, so input of the
 * wrong class throws ClassCastException.
 */
package app.graphics

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.util.Log
import android.view.View

import app.insets.InsetsCompat
import app.insets.InsetsListener

import app.messages.AuthenticationPasswordResponse
import app.messages.AutocompleteResponse
import app.messages.EmailVerificationResponse
import app.messages.PlaceDetailsResponse
import app.messages.TimestampResponse

import app.services.ServiceHost

import app.fields.FieldConverterInput
import app.layout.FieldLayout
import app.layout.FieldStyle
import app.layout.FieldFlag
import app.layout.TextLayoutHint

import app.settings3.LibraryRules
import endpoints.ServerEndpoint

import app.core2.GeoMath
import app.account.DependencyFactory
import app.concurrent.ContactItemFactory
import app.ui.screen.ViewMapper
import app.tuple.Pair2
import app.events3.RxFactory
import app.payment6.Location2
import app.model.FunctionValue
import app.checkout2.CreditCardPayment
import app.checkout2.PaymentMethod
import app.checkout2.PaymentMethodType
import app.callback2.ConnectionManager2
import app.cards.PaymentCardViewData
import app.errors.ErrorResult
import app.functions.Consumer2
import app.functions.MapFunction
import app.functions.Predicate2
import app.provider.Provider
import app.results.ResultWrapper
import app.rx.SingleResult
import app.rx.Stream
import app.lists.EmptyItems

import java.util.Optional

import kotlin.math.max
import kotlin.math.pow

class DispatchingHandler(@JvmField val type: Int) :
    DoubleTransform,
    MapFunction,
    Provider,
    Predicate2,
    Consumer2,
    InsetsListener,
    TextLayoutHint {

    constructor(service: ServiceHost, type: Int) : this(type)

    companion object {
        // A null value passes through as null, and any other class throws ClassCastException.
        @JvmStatic
        fun asImageDecoderSource(value: Any?): ImageDecoder.Source? = value as ImageDecoder.Source?
    }

    override fun convert(input: FieldConverterInput): FieldLayout {
        return when (type) {
            // The layout takes two values read through data.b and is crossed only when
            // input.flag() is CROSSED.
            27 -> {
                val data = input.source as androidx.datastore.preferences.protobuf.k_2
                FieldLayout(data.b(data.b), data.b(data.c), input.flag() == FieldFlag.CROSSED)
            }

            28 -> ContactItemFactory.create(input, FieldStyle.ALTERNATE)
            else -> ContactItemFactory.create(input, FieldStyle.STANDARD)
        }
    }

    /**
     * Replaces the shared rules' endpoint array with the given list, then publishes the updated
     * rules object.
     */
    override fun accept(value: Any?) {
        val list = value as List<*>
        val rules = LibraryRules.getInstance()
        @Suppress("UNCHECKED_CAST")
        rules.endpoints = (list as List<ServerEndpoint>).toTypedArray()
        val updates = LibraryRules.updates
        // Holding the lock on updates makes concurrent accept calls emit one after another.
        synchronized(updates) { updates.onNext(rules) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        return when (type) {
            // An empty Optional gives 0.0; a present value that is not a Double throws
            // ClassCastException.
            24 -> (value as Optional<Any?>).orElse(0.0) as Double
            11 -> {
                val hints = (value as AutocompleteResponse).hints
                // Null hints become a single EmptyItems value, not an empty stream.
                if (hints != null) {
                    Stream.fromList(hints)
                } else {
                    RxFactory.just(EmptyItems.INSTANCE)
                }
            }

            19 -> (value as Optional<Any?>).map(ViewMapper(7)).orElseGet(DependencyFactory(7)) as Stream

            // A value whose toString is "x" gives "x_defaultTipsTag", and an empty Optional gives
            // "defaultTipsTag".
            23 -> ((value as Optional<Any?>).orElse(null) as FunctionValue?)
                ?.toString()?.plus("_defaultTipsTag") ?: "defaultTipsTag"

            18 -> GeoMath.toLatLng(value as Location2?)
            // Both types return the holder's primary and secondary values as a pair; either may be
            // null.
            21, 22 -> {
                val holder = (value as PaymentCardViewData).value as ConnectionManager2
                val c = holder.primary as FunctionValue?
                val e = holder.secondary as FunctionValue?
                Pair2(c, e)
            }

            13 -> ResultWrapper(value as EmailVerificationResponse?)
            14 -> ResultWrapper(value as AuthenticationPasswordResponse?)
            // A missing address becomes an error result, not a null.
            10 -> (value as PlaceDetailsResponse).address?.let { SingleResult.just(it)
            } ?: SingleResult.error(RuntimeException("Place details has not been found."))
            12 -> Optional.ofNullable((value as TimestampResponse).timestamps)
            6 -> {
                (value as Long?)?.let { it > 0 } ?: false
            }

            else -> {
                ((value as Optional<Any?>).orElse(null) as FunctionValue?)?.toString()
                    ?.plus("_defaultTipsTag") ?: "defaultTipsTag"
            }
        }
    }

    override fun transform(x: Double): Double {
        // sRGB decoding curve, mirrored for negatives: an input of 0.5 gives (a·0.5+b)^2.4 ≈
        // 0.214, -0.5 gives about -0.214, and 0.02 gives 0.02·c ≈ 0.00155.
        fun srgbTransferFunction(r: Double): Double {
            val a = 0.9478672985781991
            val b = 0.05213270142180095
            val c = 0.07739938080495357
            val d = 0.04045
            val g = 2.4

            val isNegative = r < 0.0
            val sign = if (isNegative) -1.0 else 1.0
            val absR = if (isNegative) -r else r

            // Inputs below d take the linear segment, which avoids the power curve near zero.
            val result = if (absR >= d) {
                var temp = absR
                temp = a * temp + b
                temp.pow(g)
            } else {
                absR * c
            }

            return result * sign
        }

        return when (type) {
            0 -> {
                srgbTransferFunction(x)
            }

            // Types 1 to 4 hand off to TransferFunctions with a fixed curve, and any other type
            // returns x unchanged.
            1 -> TransferFunctions.encodeFirst(TransferFunctions.firstCurve, x)
            2 -> TransferFunctions.decodeFirst(TransferFunctions.firstCurve, x)
            3 -> TransferFunctions.encodeSecond(TransferFunctions.secondCurve, x)
            4 -> TransferFunctions.decodeSecond(TransferFunctions.secondCurve, x)
            else -> x
        }
    }

    // On API 34, a failed hardware copy of a bitmap means gainmap decoding needs a workaround.
    override fun get(): Any {
        // The probe runs only when SDK_INT is exactly 34; every other version returns false
        // without allocating.
        val first: Boolean = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val firstBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
            // A 1x1 bitmap is enough for the probe. copy returns null when the hardware copy
            // fails, and both bitmaps are recycled straight away.
            val secondBitmap = firstBitmap.copy(Bitmap.Config.HARDWARE, false)
            firstBitmap.recycle()
            val needsWorkaround = secondBitmap == null
            if (Log.isLoggable("GainmapWorkaroundCalc", Log.VERBOSE)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=$needsWorkaround")
            }
            secondBitmap?.recycle()
            needsWorkaround
        } else {
            false
        }
        return first
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val state = insets.impl
        // Both inset types are read from the same insets state.
        val systemInsets = state.getInsets(519)
        val imeInsets = state.getInsets(8)
        // With 48 for the first bottom and 300 for the second, the bottom padding becomes 300; the
        // other sides keep their padding, and the insets are returned unchanged.
        val bottom = max(systemInsets.bottom, imeInsets.bottom)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        return insets
    }

    override fun test(value: Any?): Boolean {
        return when (type) {
            17 -> value as Boolean
            15 -> value as Boolean
            // True only when the throwable's error code is 4.
            9 -> ErrorResult.codeOf(value as Throwable?) == 4
            else -> {
                val method = value as PaymentMethod
                // True for any non-credit-card method, and for a credit card only when it is not
                // selected.
                method.type != PaymentMethodType.CREDIT_CARD || !(method as CreditCardPayment).selected
            }
        }
    }
}
