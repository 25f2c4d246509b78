/*
 * Creates one binding for the transaction details screen by type. Type 0 gives the page title, 1
 * the list of detail fields, 2 the comment title, and any other value the comment text.
 */
package app.presentation

import app.core2.CacheConfig
import app.recyclerlist.RecyclerAdapterView
import app.ui.binding.TextBinding
import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity
import com.taxif.passenger.R

class TransactionDetailsViewFactory(private val activity: TransactionDetailsActivity, private val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> TextBinding(activity, R.id.page_title)
            1 ->  {
                        // Rows use the transaction details item layout and are built by
                        // TransactionDetailsViewHolderConstructor. Unlike the top-up confirmation
                        // list, no decoration is passed.
                        val configuration = CacheConfig(
                            R.layout.transaction_details_item,
                            8,
                            TransactionDetailsViewHolderConstructor
                        )

                        RecyclerAdapterView(activity, R.id.transaction_details_fields, configuration)
            }
            2 -> TransactionDetailsCommentTitle(activity)
            else -> TextBinding(activity, R.id.transaction_details_comment_value)
        }
    }
}
