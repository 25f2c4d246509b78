/*
 * Dispatches accept to one of five actions chosen by kind, casting target and arg to the types
 * each needs. Kind 0 calls fe.a_2.i. Kind 1 writes a card number into an activity's input and
 * notifies its listener. Kind 2 emits one rotation per map entry. Kind 3 logs and releases a
 * surface. Any other kind forwards arg to y4.h_2.b.
 */
package app.presentation.callbacks

import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import f0.j_2
import f0.k_2

class CallbackConsumer(
    val target: Any?,
    val kind: Int
) : CallbackAdapter {
    override fun accept(arg: Any?) {
        when (kind) {
            0 -> {
                target as ux.a_2
                fe.a_2.i()
            }
            1 -> {
                val activity = target as AddCreditCardActivity
                val cardNumber = arg as String
                val input = activity.cardNumberInput
                input.isChanged = true
                input.value = cardNumber
                input.view.showValue(cardNumber)
                input.valueListener?.accept(cardNumber)
            }
            2 -> {
                val chips = target as Map<*, *>
                val gap = arg as k_2
                for ((key, value) in chips) {
                    val slot = key as r0.b_2
                    // For gap.b 90 and slot.f 30, dir is 60, or -60 when slot.g is set.
                    var dir = gap.b - slot.f
                    if (slot.g) {
                        dir = -dir
                    }
                    val rotation = i0.e_2.f(dir)
                    val output = value as p0.k_2
                    fe.a_2.A(dw.h_2(output, rotation, -1, 1))
                }
            }
            3 -> {
                val surface = target as v0.e_2?
                ge.e_2.m("SurfaceViewImpl", "Safe to release surface.")
                surface?.b()
            }
            else -> {
                (target as y4.h_2).b(arg as j_2)
            }
        }
    }
}
