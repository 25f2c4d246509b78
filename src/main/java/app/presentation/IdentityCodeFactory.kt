/*
 * Creates, on each call, the object that kind selects for an IdentityCodeActivity: a call receiver
 * around a code consumer, a binding over the code input, the error text binding, or, for any other
 * kind, the code input view itself.
 */
package app.presentation

import app.ui.binding.TaxiCodeBinding
import app.ui.binding.TextBinding
import app.enums.IncomingCallReceiver
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.design.customviews.code.TaxiFCodeEdit
import com.taxif.passenger.R
import kotlin.Lazy as LazyValue

class IdentityCodeFactory(
    val activity: IdentityCodeActivity,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val companion2 = IdentityCodeActivity.stableFlags
                IncomingCallReceiver(IdentityCodeConsumer(this.activity, 1))
            }
            1 -> {
                val companion3 = IdentityCodeActivity.stableFlags
                // Reading value runs the activity's lazy code view initializer if it has not run
                // yet.
                val codeView = (this.activity.codeViewLazy as LazyValue<*>).value as TaxiFCodeEdit
                TaxiCodeBinding(codeView).apply { updating = true }
            }
            2 -> {
                val companion4 = IdentityCodeActivity.stableFlags
                TextBinding(this.activity, R.id.identity_code_error)
            }
            else -> {
                val companion = IdentityCodeActivity.stableFlags
                // Needs the layout already set, since findViewById searches the activity's current
                // content.
                this.activity.findViewById<TaxiFCodeEdit>(R.id.identity_code_edit)
            }
        }
    }
}
