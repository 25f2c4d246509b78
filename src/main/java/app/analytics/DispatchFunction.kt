/*
 * Routes each call, by the fixed selector, to one of thirty bodies; each body casts its two
 * untyped arguments to the types it expects and returns a result, or Unit in cases 0 and 4 to 6,
 * which act only by side effect. Case 0 configures an HttpURLConnection from a request and writes
 * a POST body. Cases 1 and 3 take an accumulated value and a coroutine context element and return
 * the next accumulated value. Cases 4 to 6 run a bit test on a flags value before acting. Most of
 * the remaining cases unpack fields of text annotations, geometry and similar values, often
 * converting them through h4.c0_2.a with the scope passed as arg1. No state is kept between calls
 * apart from the selector.
 */
package app.analytics

import android.content.Context
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import app.device.CustomDevice
import app.ui.layout.ActivityLayouts
import app.theme.ThemeHost
import app.presentation.TransactionViewHolder
import com.lanviren.taxi.android.presentation.view.TransactionsActivity
import java.io.OutputStream
import java.net.HttpURLConnection
import kotlin.jvm.functions.Function2

// Several two-argument functions merged into one class; the selector picks the body that runs.
class DispatchFunction(@JvmField val selector: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts its own arguments, so an argument of the wrong type throws
     * ClassCastException inside the chosen branch rather than being rejected up front.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (selector) {
            0 -> {
                val conn = arg1 as HttpURLConnection
                val request = arg2 as HttpRequest
                // The timeouts, cache flag, method and headers are all applied before
                // getOutputStream below, which opens the connection; HttpURLConnection refuses new
                // request properties once it is connected.
                conn.connectTimeout = Timeouts.shortTimeoutMillis
                conn.readTimeout = Timeouts.longTimeoutMillis
                conn.useCaches = request.useCaches()
                conn.requestMethod = request.method().value
                for (entry in request.headers().entries) {
                    conn.setRequestProperty(entry.key, entry.value)
                }
                // Only POST writes a body; for any other method, the connection is left configured
                // with headers alone.
                if (HttpMethod.POST == request.method()) {
                    conn.doOutput = true
                    val params = request.params()
                    if (params != null) {
                        // POST params are sent as extra request headers, not as body fields;
                        // because setRequestProperty overwrites, a param with the same key as a
                        // header replaces that header's value.
                        for (entry in params.entries) {
                            conn.setRequestProperty(entry.key, entry.value)
                        }
                    }
                    val os: OutputStream = conn.outputStream
                    // use closes the stream even when writeBody throws, and the exception still
                    // reaches the caller.
                    os.use {
                        request.writeBody(it)
                    }
                }
                Unit
            }

            1 -> {
                val element = arg2 as kotlin.coroutines.CoroutineContext.Element
                if (element is vd0.x1_2<*>) {
                    // A non-Int accumulator counts as 1, so null becomes 2 and 3 becomes 4; an
                    // accumulator of exactly 0 is replaced by the element itself, and elements of
                    // any other type pass the accumulator through unchanged.
                    val count = arg1 as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    arg1
                }
            }

            2 -> {
                // Returns the first non-null value of arg1 and arg2, taking arg2 only when it is a
                // vd0.x1_2; a non-null arg1 of another type throws at the cast.
                val nearestFeature = arg1 as vd0.x1_2<*>?
                if (nearestFeature != null) {
                    nearestFeature
                } else if (arg2 is vd0.x1_2<*>) arg2 else null
            }

            3 -> {
                val accumulator = arg1 as ae0.a0_2
                val element = arg2 as kotlin.coroutines.CoroutineContext.Element
                if (element is vd0.x1_2<*>) {
                    // The value from G and the element itself go into b and c at the same index d,
                    // and d then advances by one, so both must have room for every matching
                    // element or the indexed write throws.
                    val next = element.G(accumulator.a)
                    val index = accumulator.d

                    accumulator.b[index] = next
                    accumulator.c[index] = element


                    accumulator.d = index + 1
                    accumulator
                } else {
                    accumulator
                }
            }

            4 -> {
                val c = arg1 as k2.s_2
                val flags = arg2 as Int
                // The first argument is the low bit of flags, and the second is false only when
                // the low two bits are exactly binary 10; for example flags 2 gives N(0, false)
                // and flags 3 gives N(1, true). When N returns false, c.Q() runs in place of the
                // body.
                if (c.N(flags and 1, (flags and 3) != 2)
                ) {
                    j0.f_2.b(0, c)
                } else {
                    c.Q()
                }
                Unit
            }

            5 -> {
                val c = arg1 as k2.s_2
                val flags = arg2 as Int
                if (c.N(flags and 1, (flags and 3) != 2)
                ) {
                    j0.f_2.b(0, c)
                } else {
                    c.Q()
                }
                Unit
            }

            6 -> {
                val c = arg1 as k2.s_2
                val arg = arg2 as Int
                if (c.N(arg and 1, (arg and 3) != 2)
                ) {
                    // Same flags test as the two cases above; on success,
                    // ActivityLayouts.toolbarContent, c and the constant 6 are passed to
                    // ThemeHost.
                    ThemeHost(ActivityLayouts.toolbarContent, c, 6)
                } else {
                    c.Q()
                }
                Unit
            }

            // Cases 7 and 8 return whatever the device produces for the given context.
            7 -> {
                val context = arg1 as Context
                val device = arg2 as CustomDevice
                device.displayName(context)
            }

            8 -> {
                val context = arg1 as Context
                val device = arg2 as CustomDevice
                device.displayDetails(context)
            }

            9 -> {
                val discriminator =
                    TransactionsActivity.defaultValue
                // The result depends only on whether arg2 is a TransactionViewHolder; arg1 is not
                // read.
                arg2 is TransactionViewHolder
            }

            10 -> {
                val borderStroke = arg2 as g1.h1_2
                borderStroke.a.k()
            }

            11 -> {
                val scope = arg1 as t2.b_2
                val annotatedLine = arg2 as h4.g_2
                // Field b is kept as is, while field a goes through h4.c0_2.a with a
                // field-specific constant and the scope; the other cases that build results with
                // a0_2.f follow this same pattern.
                kotlin.collections.a0_2.f(
                    annotatedLine.b,
                    h4.c0_2.a(
                        annotatedLine.a,
                        h4.c0_2.a,
                        scope
                    )
                )
            }

            12 -> {
                val color = arg2 as s4.l
                color.a
            }

            13 -> {
                val point = arg2 as s4.p_2
                kotlin.collections.a0_2.f(point.a, point.b)
            }

            14 -> {
                val scope = arg1 as t2.b_2
                val rect = arg2 as s4.q_2
                // Each rect field is wrapped in t4.o_2 and converted with the same constant,
                // keeping the order a then b.
                kotlin.collections.a0_2.f(
                    h4.c0_2.a(
                        t4.o_2(rect.a),
                        h4.c0_2.q,
                        scope
                    ),
                    h4.c0_2.a(
                        t4.o_2(rect.b),
                        h4.c0_2.q,
                        scope
                    )
                )
            }

            15 -> {
                val country = arg2 as l4.s_2
                country.a
            }

            16 -> {
                val scope = arg1 as t2.b_2
                val urlAnnotation = arg2 as LinkAnnotation.Url
                kotlin.collections.a0_2.f(
                    urlAnnotation.a,
                    h4.c0_2.a(
                        urlAnnotation.b,
                        h4.c0_2.i,
                        scope
                    )
                )
            }

            17 -> {
                val density = arg2 as s4.a_2
                density.a
            }

            18 -> {
                val scope = arg1 as t2.b_2
                val chips = arg2 as List<h4.e_2>
                // Each chip is converted on its own, and order is kept; an empty list yields an
                // empty list. The elements are only type-checked as h4.e_2 when they are used.
                chips.map {
                    h4.c0_2.a(
                        it,
                        h4.c0_2.b,
                        scope
                    )
                }
            }

            19 -> {
                val range = arg2 as h4.l0_2
                // range.a packs two 32-bit ints into one Long, taking the high half by shifting
                // and the low half by masking; for example 0x0000000500000009 gives 5 and 9. A low
                // half of 0xFFFFFFFF becomes -1 after toInt.
                kotlin.collections.a0_2.f((range.a shr 32).toInt(), (range.a and 0xffffffff).toInt())
            }

            20 -> {
                val scope = arg1 as t2.b_2
                val shadow = arg2 as d3.m0_2
                val size = shadow.a
                val offset = shadow.b
                // Size is wrapped in d3.s_2 and offset in c3.b_2 before conversion, while shadow.c
                // is passed on unchanged.
                kotlin.collections.a0_2.f(
                    h4.c0_2.a(
                        d3.s_2(size),
                        h4.c0_2.p,
                        scope
                    ),
                    h4.c0_2.a(
                        c3.b_2(offset),
                        h4.c0_2.r,
                        scope
                    ),
                    shadow.c
                )
            }

            21 -> {
                val scope = arg1 as t2.b_2
                val annotation = arg2 as t4.o_2?
                if (annotation != null && t4.o_2.a(annotation.a, t4.o_2.c)) {
                    false
                } else {
                    kotlin.collections.a0_2.f(t4.o_2.c(annotation!!.a), t4.p_2(t4.o_2.b(annotation.a)))
                }
            }

            22 -> {
                val point = arg2 as c3.b_2?
                if (point != null && c3.b_2.b(point.a, 9205357640488583168L)) {
                    false
                } else {
                    kotlin.collections.a0_2.f(
                        Float.fromBits((point!!.a shr 32).toInt()),
                        Float.fromBits((point.a and 0xffffffff).toInt())
                    )
                }
            }

            23 -> {
                val scope = arg1 as t2.b_2
                val rect = arg2 as o4.b_2
                // Every element of rect.a is cast to o4.a_2 before conversion, so an element of
                // any other type throws.
                rect.a.map {
                    h4.c0_2.a(
                        it as o4.a_2,
                        h4.c0_2.t,
                        scope
                    )
                }
            }

            24 -> {
                val text = arg2 as o4.a_2
                text.a.toLanguageTag()
            }

            25 -> {
                val scope = arg1 as t2.b_2
                val containerType = arg2 as s4.i_2
                // s4.g_2 is built with no input from containerType, and scope is not read in this
                // case.
                kotlin.collections.a0_2.f(
                    s4.f_2(containerType.a),
                    s4.h_2(containerType.b),
                    s4.g_2()
                )
            }

            26 -> {
                val scope = arg1 as t2.b_2
                val annotation = arg2 as h4.e_2
                val paragraph = annotation.a
                // The item is classified by runtime type, with the first matching check winning;
                // any type not listed throws UnsupportedOperationException.
                val t = when (paragraph) {
                    is ParagraphStyle -> h4.i_2.Paragraph
                    is SpanStyle -> h4.i_2.Span
                    is VerbatimTtsAnnotation -> h4.i_2.VerbatimTts
                    is UrlAnnotation -> h4.i_2.Url
                    is LinkAnnotation.Url -> h4.i_2.Link
                    is LinkAnnotation.Clickable -> h4.i_2.Clickable
                    is StringAnnotation -> h4.i_2.String
                    else -> throw UnsupportedOperationException()
                }
                // Each tag picks its own h4.c0_2 constant, and the cast in each branch matches the
                // check above; a StringAnnotation contributes its field a without conversion.
                val serialized = when (t) {
                    h4.i_2.Paragraph -> h4.c0_2.a(
                        paragraph as ParagraphStyle,
                        h4.c0_2.g,
                        scope
                    )

                    h4.i_2.Span -> h4.c0_2.a(
                        paragraph as SpanStyle,
                        h4.c0_2.h,
                        scope
                    )

                    h4.i_2.VerbatimTts -> h4.c0_2.a(
                        paragraph as VerbatimTtsAnnotation,
                        h4.c0_2.c,
                        scope
                    )

                    h4.i_2.Url -> h4.c0_2.a(
                        paragraph as UrlAnnotation,
                        h4.c0_2.d,
                        scope
                    )

                    h4.i_2.Link -> h4.c0_2.a(
                        paragraph as LinkAnnotation.Url,
                        h4.c0_2.e,
                        scope
                    )

                    h4.i_2.Clickable -> h4.c0_2.a(
                        paragraph as LinkAnnotation.Clickable,
                        h4.c0_2.f,
                        scope
                    )

                    h4.i_2.String -> (paragraph as StringAnnotation).a
                }
                // The result holds the tag first, then the converted item, then the annotation's
                // b, c and d fields unchanged.
                kotlin.collections.a0_2.f(t, serialized, annotation.b, annotation.c, annotation.d)
            }

            27 -> {
                val scope = arg1 as t2.b_2
                val clickableAnnotation = arg2 as LinkAnnotation.Clickable
                kotlin.collections.a0_2.f(
                    clickableAnnotation.a,
                    h4.c0_2.a(
                        clickableAnnotation.b,
                        h4.c0_2.i,
                        scope
                    )
                )
            }

            28 -> {
                val text = arg2 as VerbatimTtsAnnotation
                text.a
            }

            else -> {
                // Any selector not matched above, including negative values and values over 28,
                // lands here, so arg2 must be a UrlAnnotation.
                val annotation = arg2 as UrlAnnotation
                annotation.a
            }
        }
    }
}
