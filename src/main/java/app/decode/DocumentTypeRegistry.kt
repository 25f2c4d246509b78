/*
 * Implements a one-argument function whose behaviour is fixed by the integer kind given at
 * construction; invoke switches on kind and casts its argument to the type that branch expects.
 * Many branches rebuild objects from lists of saved values: each slot is read by position and
 * cast, and nested values pass through the restore function held in a saver's field c (or b), with
 * false or null meaning absent. Other branches resolve a Locale from a language tag, choose a
 * value by whether the device reports the leanback feature, format map entries as text, indent
 * lines, register five named JSON factories with a builder, or create a RenderScript context. A
 * kind outside 0 to 28 makes invoke return Unit.
 */
package app.decode

import android.content.Context
import android.renderscript.RenderScript
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import java.util.Arrays
import java.util.Locale

// A single function object whose behaviour is selected by [kind].
class DocumentTypeRegistry(val kind: Int) : Function1<Any?, Any?> {

    /**
     * The argument is not read; the instance gets kind 27, so invoking it always throws whatever
     * dc.c_2.f builds from the invoke argument.
     */
    constructor(source: t4.e_2) : this(27)

    /**
     * Casts are unchecked against the branch's expected shape, so an argument of the wrong type or
     * a list that is too short makes the call throw rather than return a default.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val languageTag = o as String
                // An ill-formed tag does not throw here: forLanguageTag returns the undetermined
                // locale, so "en_US" resolves to "und" while "en-US" resolves to English (US); the
                // resolved locale is wrapped either way.
                val locale = Locale.forLanguageTag(languageTag)
                if (locale.toLanguageTag() == "und") {
                    Log.e("Locale", "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
                }
                return o4.a_2(locale)
            }
            1 -> {
                val list = o as List<*>
                // Slot 0 and slot 1 are unwrapped through their field a and passed to s4.i_2 in
                // reverse order, slot 1's value first.
                val c0Value = list[0] as s4.f_2
                val c0 = c0Value.a
                val c1Dim = list[1] as s4.h_2
                val c1 = c1Dim.a
                val modeObj = list[2] as s4.g_2
                return s4.i_2(c1, c0)
            }
            2 -> {
                val list = o as List<*>
                // Expects five slots: the ordinal of slot 0 chooses which saver restores slot 1,
                // while slots 2 and 3 (ints) and slot 4 (string) go unchanged into h4.e_2.
                val kindCode = list[0] as h4.i_2
                val c3 = list[2] as Int
                val c4 = list[3] as Int
                val c5 = list[4] as String
                // A saved false or null item restores to null, which is rejected.
                val result: Any = when (kindCode.ordinal) {
                    0 -> {
                        val item = list[1]
                        val saver = h4.c0_2.g
                        // The saver's restore function is field c, cast to a plain function; the
                        // !! throws NullPointerException when slot 1 is false or null, or when the
                        // restore returns null.
                        val value = if (item == false || item == null) null else (saver.c as (Any?) -> Any?).invoke(item) as h4.s_2?
                        h4.e_2(value!!, c3, c4, c5)
                    }
                    1 -> {
                        val item = list[1]
                        val saver = h4.c0_2.h
                        val value = if (item == false || item == null) null else (saver.c as (Any?) -> Any?).invoke(item) as h4.e0_2?
                        h4.e_2(value!!, c3, c4, c5)
                    }
                    2 -> {
                        val item = list[1]
                        val saver = h4.c0_2.c
                        val value = if (item == false || item == null) null else (saver.c as (Any?) -> Any?).invoke(item) as h4.o0_2?
                        h4.e_2(value!!, c3, c4, c5)
                    }
                    3 -> {
                        val item = list[1]
                        val saver = h4.c0_2.d
                        val value = if (item == false || item == null) null else (saver.c as (Any?) -> Any?).invoke(item) as h4.n0?
                        h4.e_2(value!!, c3, c4, c5)
                    }
                    4 -> {
                        val item = list[1]
                        val saver = h4.c0_2.e
                        val value = if (item == false || item == null) null else (saver.c as (Any?) -> Any?).invoke(item) as h4.l?
                        h4.e_2(value!!, c3, c4, c5)
                    }
                    5 -> {
                        val item = list[1]
                        val saver = h4.c0_2.f
                        val value = if (item == false || item == null) null else (saver.c as (Any?) -> Any?).invoke(item) as h4.k_2?
                        h4.e_2(value!!, c3, c4, c5)
                    }
                    // Ordinal 6 needs no saver: slot 1 must already be a String.
                    6 -> h4.e_2(
                        h4.g0_2(list[1] as String),
                        c3, c4, c5)
                    else -> throw ia0.p_2(0)
                }
                return result
            }
            // Wraps the string argument directly, with no saver involved.
            3 -> return h4.o0_2(o as String)
            4 -> return h4.n0(o as String)
            5 -> {
                val list = o as List<*>
                val tag = list[0] as String
                val item = list[1]
                // Unlike kind 2, a false or null slot 1 here yields a null second argument instead
                // of throwing.
                val saver = h4.c0_2.i
                return h4.k_2(tag,
                    if (item == false || item == null) null else (saver.c as (Any?) -> Any?).invoke(item) as h4.k0_2?)
            }
            6 -> {
                val list = o as List<*>
                val idx0 = list[0] as s4.k_2
                val idx0Value = idx0.a
                val idx1 = list[1] as s4.m
                val idx1Value = idx1.a

                val idx2 = list[2]
                // The unit restorer is field b, not c, and only null counts as absent for it; the
                // !! on the next line makes slot 2 required.
                val idx2Unit = if (idx2 != null) h4.c0_2.q.b.invoke(idx2) as t4.o_2? else null
                val idx2Long = idx2Unit!!.a

                val idx3 = list[3]
                val idx3Value = if (idx3 == false || idx3 == null) null else (h4.c0_2.l.c as (Any?) -> Any?).invoke(idx3) as s4.q_2?

                val idx4 = list[4]
                val idx4Value = if (idx4 == false || idx4 == null) null else (h4.d0.a.c as (Any?) -> Any?).invoke(idx4) as h4.u_2?

                val idx5 = list[5]
                val idx5Value = if (idx5 == false || idx5 == null) null else (h4.c0_2.u.c as (Any?) -> Any?).invoke(idx5) as s4.i_2?

                val idx6 = list[6]
                // Slot 6 is required: false or null reaches the !! and throws; slots 3, 4, 5 and 8
                // may be absent and pass through as null.
                val idx6Item = if (idx6 == false || idx6 == null) null else (h4.d0.b.c as (Any?) -> Any?).invoke(idx6) as s4.e_2?
                val idx6Value = idx6Item!!.a

                val idx7 = list[7] as s4.d_2
                val idx7Value = idx7.a

                val idx8 = list[8]
                val idx8Value = if (idx8 == false || idx8 == null) null else (h4.d0.c.c as (Any?) -> Any?).invoke(idx8) as s4.s_2?

                return h4.s_2(
                    idx0Value,
                    idx1Value,
                    idx2Long,
                    idx3Value,
                    idx4Value,
                    idx5Value,
                    idx6Value,
                    idx7Value,
                    idx8Value)
            }
            7 -> {
                val list = o as List<*>
                // A saved false colour stands for the unspecified colour.
                val idx0 = list[0]
                // A null colour slot gives null and then fails at the !!, so slot 0 must hold
                // either false or an Int colour passed through d3.j0_2.c.
                val idx0Color = if (idx0 != null) {
                    if (idx0 == false) d3.s_2(d3.s_2.g) else d3.s_2(d3.j0_2.c(idx0 as Int))
                } else null
                val idx0Value = idx0Color!!.a

                // The same unit restorer serves slots 1 and 7, and both are required by the !!
                // after each call.
                val unitRestore = h4.c0_2.q.b
                val idx1 = list[1]
                val idx1Unit = if (idx1 != null) unitRestore.invoke(idx1) as t4.o_2? else null
                val idx1Long = idx1Unit!!.a

                val idx2 = list[2]
                // Slots 2, 8, 9, 10, 12 and 13 are optional and go through their own savers; slots
                // 3, 4 and 6 are cast directly and may be null; the sixth constructor argument is
                // always null, so slot 5 is not read.
                val idx2Value = if (idx2 == false || idx2 == null) null else (h4.c0_2.m.c as (Any?) -> Any?).invoke(idx2) as l4.s_2?

                val idx3NoArgs = list[3] as l4.o_2?

                val idx4NoArgs = list[4] as l4.p_2?

                val idx6NoArgs = list[6] as String?

                val idx7 = list[7]
                val idx7Unit = if (idx7 != null) unitRestore.invoke(idx7) as t4.o_2? else null
                val idx7Long = idx7Unit!!.a

                val idx8 = list[8]
                val idx8NoArgsValue = if (idx8 == false || idx8 == null) null else (h4.c0_2.n.c as (Any?) -> Any?).invoke(idx8) as s4.a_2?
                val idx9 = list[9]
                val idx9NoArgsValue = if (idx9 == false || idx9 == null) null else (h4.c0_2.k.c as (Any?) -> Any?).invoke(idx9) as s4.p_2?

                val idx10 = list[10]
                val idx10NoArgsValue = if (idx10 == false || idx10 == null) null else (h4.c0_2.s.c as (Any?) -> Any?).invoke(idx10) as o4.b_2?

                val idx11 = list[11]
                val idx11Color = if (idx11 != null) {
                    if (idx11 == false) d3.s_2(d3.s_2.g) else d3.s_2(d3.j0_2.c(idx11 as Int))
                } else null
                // Slot 11 is a second colour with the same rules as slot 0: false means
                // unspecified, null throws.
                val idx11Value = idx11Color!!.a

                val idx12 = list[12]
                val idx12NoArgsValue = if (idx12 == false || idx12 == null) null else (h4.c0_2.j.c as (Any?) -> Any?).invoke(idx12) as s4.l?

                val idx13 = list[13]
                val idx13ShadowValue = if (idx13 == false || idx13 == null) null else (h4.c0_2.o.c as (Any?) -> Any?).invoke(idx13) as d3.m0_2?

                return h4.e0_2(
                    idx0Value,
                    idx1Long,
                    idx2Value,
                    idx3NoArgs,
                    idx4NoArgs,
                    null,
                    idx6NoArgs,
                    idx7Long,
                    idx8NoArgsValue,
                    idx9NoArgsValue,
                    idx10NoArgsValue,
                    idx11Value,
                    idx12NoArgsValue,
                    idx13ShadowValue)
            }
            8 -> {
                val list = o as List<*>
                // Only slot 0 reaches h4.u_2; slot 1 must still cast to h4.j_2 or the call throws.
                val idx0Bool = list[0] as Boolean
                val idx0Value = idx0Bool
                val idx1Item = list[1] as h4.j_2
                val result = h4.u_2(idx0Value)
                return result
            }
            // Wraps the Int argument as s4.e_2.
            9 -> return s4.e_2(o as Int)
            10 -> {
                val list = o as List<*>
                val idx0Item = list[0] as s4.r_2
                val idx0Value = idx0Item.a
                val idx1Bool = list[1] as Boolean
                // Slot 0 is unwrapped through field a; slot 1 must be a Boolean.
                return s4.s_2(idx0Value, idx1Bool)
            }
            // Makes no cast, so any argument, including null, yields Unit.
            11 -> return Unit
            12 -> {
                val scope = o as k2.m1_2
                val key = AndroidCompositionLocals_androidKt.b
                // Looks up the value for key AndroidCompositionLocals_androidKt.b in the given
                // scope; it must be a Context, whose package manager is asked for the leanback
                // feature that Android TV devices report.
                val contextObj = k2.b_2.r(scope, key)
                val context = contextObj as Context
                val pm = context.getPackageManager()
                val hasLeanback = pm.hasSystemFeature("android.software.leanback")
                return if (hasLeanback) {
                    i1.e_2.b
                } else {
                    i1.b_2.c
                }
            }
            13 -> {
                // Throws for any non-Long argument; otherwise it returns Unit.
                val n = o as Long
                n.toLong()
                return Unit
            }
            14 -> {
                val entity = o as q3.u_2
                val state = entity.i
                // True for every value of field i except exactly 2.
                return if (state != 2) true else false
            }
            15 -> {
                val target = o as f0.a_2
                // Returns whatever c() returns on the target.
                return target.c()
            }
            16 -> {
                val target = o as f0.a_2
                // Returns whatever b() returns on the target.
                return target.b()
            }
            17 -> {
                val builder = o as ke0.h_2
                // Mutates the builder passed in and returns Unit, so the effect is only visible
                // through that builder.
                builder.b = true
                return Unit
            }
            18 -> {
                val code = o as Int
                // Maps 10 to 0 and passes every other code through, e.g. 7 gives 7 and 10 gives 0.
                if (code != 10) {
                    return code as Any?
                }
                return 0
            }
            19 -> {
                val entry = o as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value
                // The key is formatted with " : " through org.conscrypt.a_2.k; object arrays print
                // element-wise, so arrayOf(1, 2) gives "key : [1, 2]", and a null value prints as
                // "null".
                val sb = org.conscrypt.a_2.k(key, " : ")
                val isArray = value is Array<*>
                val toStr = if (isArray) {
                    Arrays.toString(value as Array<*>)
                } else {
                    value.toString()
                }
                val appended = sb.append(toStr).toString()
                return appended
            }
            20 -> {
                val intLike = o as Int
                intLike.toInt()
                // Returns the constant -30 for any Int argument.
                return -0x1E
            }
            21 -> {
                val intLike = o as Int
                intLike.toInt()
                // Returns the constant 30 for any Int argument.
                return 0x1E
            }
            22 -> {
                val callback = o as e.r_2
                // Reads the static PaymentLauncherConfirmationActivity.K0 and returns Unit; the
                // callback is only cast.
                val x = PaymentLauncherConfirmationActivity.K0
                return Unit
            }
            23 -> {
                val floatValue = o as Float
                // The threshold is inclusive: 0.5 gives true, 0.49 gives false, and NaN gives
                // false because every comparison with it fails.
                val gteHalf = floatValue >= 0.5f
                return if (gteHalf) {
                    true
                } else {
                    false
                }
            }
            24 -> {
                val builder = o as he0.a_2
                val primitiveFactory = hw.b_2(20)
                // Each factory is an hw.b_2 of kinds 20 to 24, wrapped in ke0.q_2 and added to the
                // builder under its name, in the order shown.
                he0.a_2.a(builder, "JsonPrimitive", ke0.q_2(primitiveFactory))
                val nullFactory = hw.b_2(21)
                he0.a_2.a(builder, "JsonNull", ke0.q_2(nullFactory))
                val literalFactory = hw.b_2(22)
                he0.a_2.a(builder, "JsonLiteral", ke0.q_2(literalFactory))
                val objectFactory = hw.b_2(23)
                he0.a_2.a(builder, "JsonObject", ke0.q_2(objectFactory))
                val arrayFactory = hw.b_2(24)
                he0.a_2.a(builder, "JsonArray", ke0.q_2(arrayFactory))
                return Unit
            }
            25 -> {
                val entry = o as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as ke0.n_2
                val sb = java.lang.StringBuilder()
                // le0.y_2.a writes the key into the builder; the value follows a bare colon with
                // no spaces, through its toString, unlike the " : " separator of kind 19.
                le0.y_2.a(key, sb)
                sb.append(':')
                sb.append(value)
                return sb.toString()
            }
            26 -> {
                val line = o as String
                var result = line
                val indentWidth = 4
                // Blank lines are padded to the indent only when shorter than it.
                if (line.isBlank()) {
                    // For example "" and "  " become four spaces, a six-space line stays
                    // unchanged, and "abc" becomes "    abc".
                    if (line.length < indentWidth) {
                        result = "    "
                    }
                } else {
                    result = "    " + line
                }
                return result
            }
            27 -> throw dc.c_2.f(o)
            28 -> {
                val context = o as Context
                // Creates a new RenderScript context each call and keeps no reference to it.
                val rs = RenderScript.create(context)
                return rs
            }
            else -> {
                // Unknown kinds return Unit without casting the argument.
                return Unit
            }
        }
    }
}
