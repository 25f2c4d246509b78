package f2

import app.lifecycle.SubscriptionHolder
import java.util.Optional

/**
 * Stream functions over the optional current activity, chosen by kind: 16 keeps an activity that
 * holds result subjects (a SubscriptionHolder), 17 takes that activity out of the Optional.
 */
class OptionalActivityFunctions(val kind: Int) : h90.k_2<Any?>, h90.j_2<Any?, Any?> {
    override fun test(value: Any?): Boolean {
        val optional = value as Optional<*>
        return optional.isPresent && optional.get() is SubscriptionHolder
    }

    override fun apply_2(value: Any?): Any? = (value as Optional<*>).get() as SubscriptionHolder
}
