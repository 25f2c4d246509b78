/*
 * Maps a StatusKind to a text appearance resource from a table chosen by kind; the two
 * constructors differ only in the third argument they hand to ValueBinding.
 */
package app.presentation

import android.view.View
import app.ui.binding.ValueBinding
import com.taxif.passenger.R
import errors.InvalidAlignmentException
import ui.widget.StatusKind

class TextStyleResolver : ValueBinding {
    val kind: Int

    constructor(holder: View, finish: Int, kind: Int) : super(holder, finish, 1) {
        this.kind = kind
    }

    constructor(holder: View, finish: Int, viewModel: Boolean, kind: Int) : super(holder, finish, viewModel) {
        this.kind = kind
    }

    /** The Java callers' name for applying a status: the style follows it as applyValue sets it. */
    fun setStatus(status: StatusKind?) = applyValue(status)

    override fun resolveTextAppearance(style: StatusKind): Int {
        return when (kind) {
            // Kind 1 gives COMPACT taxif_text_06_B2 and every other status taxif_text_05_B1.
            1 -> if (style == StatusKind.COMPACT) R.style.taxif_text_06_B2 else R.style.taxif_text_05_B1
            2 -> 0
            else -> when (style.ordinal) {
                2 -> R.style.card_expiration_expired
                0, 1 -> R.style.card_expiration
                else -> throw InvalidAlignmentException(0)
            }
        }
    }
}
