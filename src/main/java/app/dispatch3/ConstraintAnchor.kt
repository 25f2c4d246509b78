package app.dispatch3

import app.core3.u_2
import kotlin.jvm.functions.Function1

/** Constrain block that links one of the item's anchors to its parent; [mode] selects which one. */
class ConstraintAnchor(@JvmField val mode: Int) :
    Function1<z4.a_2, Unit> {

    override fun invoke(scope: z4.a_2) {
        // Mode 0 links the first anchor pair; every other mode links the second pair, so only
        // START and END differ.
        when (mode) {
            0 -> u_2.t(scope.e, scope.c.d)
            else -> u_2.t(scope.g, scope.c.f)
        }
    }

    companion object {
        @JvmField
        val START = ConstraintAnchor(0)

        @JvmField
        val END = ConstraintAnchor(1)
    }
}
