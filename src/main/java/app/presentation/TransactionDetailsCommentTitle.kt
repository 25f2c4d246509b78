/*
 * Binds the comment title on the transaction details screen and keeps the comment divider's
 * visibility in step with it.
 */
package app.presentation

import android.view.View
import app.ui.binding.TextBinding
import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity
import com.taxif.passenger.R

class TransactionDetailsCommentTitle(
    private val activity: TransactionDetailsActivity,
) : TextBinding(
    activity,
    R.id.transaction_details_comment_title,
    0,
) {
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // The divider is looked up on every call and becomes GONE, not INVISIBLE, so it takes no
        // layout space when hidden.
        activity
            .findViewById<View>(R.id.transaction_details_comment_divider)
            .setVisibility(if (visible) View.VISIBLE else View.GONE)
    }
}
