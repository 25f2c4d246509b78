/*
 * Collects a flow of lists but never reads the emitted list. On each emission it checks whether
 * any pair in the x_2.x result for count + 1 has a true state value and a VISIBLE view. It
 * dispatches 6 if so and 7 otherwise, together with a ScrollToErrorAction over the same fields.
 */
package app.creditcard.lambdas

import android.view.View
import app.presentation.ActionWithState
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import kotlin.collections.x_2
import kotlinx.coroutines.flow.FlowCollector

class FieldVisibilityCollector(
    val fields: Array<Pair<*, *>>,
    val count: Int,
    val visibilityFlow: ActionWithState,
    val activity: AddCreditCardActivity
) : FlowCollector<List<*>> {

    override suspend fun emit(value: List<*>) {
        val anyVisible = (x_2.x(count + 1, fields) as List<Pair<*, *>>).any {
            (it.first as ActionWithState).state().value as Boolean && (activity.findViewById<View>((it.second as Number).toInt())).visibility == View.VISIBLE
        }
        visibilityFlow.dispatch(
            when {
                anyVisible -> 6
                else -> 7
            }, ScrollToErrorAction(fields, count, activity)
        )
    }
}
