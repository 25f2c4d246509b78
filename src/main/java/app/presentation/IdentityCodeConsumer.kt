/*
 * Receives a code string and writes it into the activity's code entry view, either as given
 * (property 0) or after cleanup (any other value). The argument must be a String; null or any
 * other type fails at the cast.
 */
package app.presentation

import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity
import com.lanviren.taxi.design.customviews.code.TaxiFCodeEdit
import java.util.function.Consumer

class IdentityCodeConsumer(
    private val presenter: IdentityCodeActivity,
    private val property: Int
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        val code = t as String
        return when (property) {
            0 -> {
                val id = IdentityCodeActivity.DEFAULT_FLAG
                val taxiFCodeEdit =
                    presenter.codeBinding.value.view as TaxiFCodeEdit
                taxiFCodeEdit.setCode(code)
            }

            else -> {
                val id = IdentityCodeActivity.DEFAULT_FLAG
                // Keep only the digits of the received text
                val builder = StringBuilder()
                // For example, "12-34 5" becomes "12345".
                for (index in 0 until code.length) {
                    val charAt = code[index]
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt)
                    }
                }
                val digits = builder.toString()
                // The digit string is passed together with the code view's codeLength, and the
                // edit shows the call's result, not the raw digits.
                val trimmed = kotlin.text.b0_2.y(
                    presenter.codeView.value.codeLength,
                    digits
                )
                val taxiFCodeEdit2 =
                    presenter.codeBinding.value.view as TaxiFCodeEdit
                taxiFCodeEdit2.setCode(trimmed)
            }
        }
    }
}
