/*
 * One Function object whose apply picks its behaviour by kind. Most kinds cast the input to a
 * given type and return one of its properties or held values. Kinds 1 and 3 ignore the input and
 * build new objects, while kinds 11 and 24 build new objects from the input. An input that does
 * not match the type its kind expects throws ClassCastException.
 */
package app.mapping

import chat.MessageRecipientItem
import app.customer.PlaceResult
import app.editor.FieldState
import app.model.FieldData
import app.payment.filter.AccountKey
import app.ui.BaseActivity
import app.widget.SimpleEditWidget
import checkout.PaymentOption
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.EmergencyActivity
import com.lanviren.taxi.android.presentation.view.TopUpStatusActivity
import com.lanviren.taxi.customer.view.CustomerEditPlaceActivity
import java.util.Collections
import java.util.TreeMap
import java.util.function.Function

/**
 * Shared function object; [kind] selects which value is taken from the input.
 */
class ViewPropertyMapper(@JvmField val kind: Int) : Function<Any?, Any?> {
    /**
     * The suppression covers the generic cast in the final branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?): Any? {
        return when (kind) {
            0 -> (t as MinimizableView).kind

            // Input is ignored; each call returns a new CardState with expanded set to false.
            1 -> CardState().apply {
                expanded = false
            }

            2 -> (t as AccountKey).accountId

            // Input is ignored; each call returns a new empty map whose keys must be mutually
            // comparable and iterate in descending order. For example, keys 1, 3 and 2 come out as
            // 3, 2, 1.
            3 -> TreeMap<Any, Any>(Collections.reverseOrder<Any>())

            4 -> (t as DocumentsActivity).headerLazy.value

            5 -> (t as DocumentsActivity).contentLazy.value

            6 -> (t as DocumentsActivity).listLazy.value

            7 -> (t as DocumentsActivity).checkboxLazy.value

            8 -> (t as DocumentsActivity).switchLazy.value

            9 -> (t as DocumentsActivity).labelLazy.value

            10 -> (t as DocumentsActivity).errorLazy.value

            // This is the kind the presenter uses to turn FieldData items into the rows that
            // bindItem later reads.
            11 -> FieldState(t as FieldData)

            12 -> (t as TopUpStatusActivity).imageLazy.value

            13 -> (t as TopUpStatusActivity).titleLazy.value

            14 -> (t as TopUpStatusActivity).messageLazy.value

            15 -> (t as TopUpStatusActivity).detailsLazy.value

            16 -> (t as TopUpStatusActivity).buttonLazy.value

            17 -> (t as CustomerEditPlaceActivity).titleLazy.value

            18 -> (t as CustomerEditPlaceActivity).saveButtonLazy.value

            19 -> (t as CustomerEditPlaceActivity).nameInputLazy.value

            20 -> (t as CustomerEditPlaceActivity).addressLazy.value

            21 -> (t as CustomerEditPlaceActivity).listLazy.value

            22 -> (t as CustomerEditPlaceActivity).deleteButtonLazy.value

            23 -> (t as PlaceResult).value

            // The last constructor argument is true only when option.mode equals 2.
            24 -> {
                val option = t as PaymentOption
                MessageRecipientItem(
                    option.details,
                    option.label,
                    option.resolveId(2),
                    option.mode == 2
                )
            }

            25 -> (t as BaseActivity).pendingFinishAction

            // Kinds 26 to 28 and the final branch all read from EmergencyActivity. Any kind not
            // matched above, including negative values, reaches the final branch and casts its
            // input to EmergencyActivity.
            26 -> (t as EmergencyActivity).emergencyViewModel.value

            27 -> (t as EmergencyActivity).locationProvider.value

            28 -> (t as EmergencyActivity).phoneDialer.value

            else -> (t as EmergencyActivity).contactsRepository.value as SimpleEditWidget<Int>
        }
    }
}
