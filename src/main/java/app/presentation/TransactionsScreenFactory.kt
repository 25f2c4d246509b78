/*
 * Builds one part of the transactions screen, chosen by the ordinal fixed at construction. Ordinal
 * 0 gives the title binding, 1 the horizontal filter list, 2 the vertical transactions list and 3
 * the empty placeholder. Any other value returns the raw filter RecyclerView found by id. Each
 * call constructs a new object, except the last branch, which only looks up an existing view.
 */
package app.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core2.CacheConfig
import app.core3.TypedDelegate
import app.decoration.ListDecoration
import app.recyclerlist.ActivityRecyclerList
import app.recyclerlist.SpacingItemDecoration
import app.recyclerlist.ViewRecyclerList
import app.ui.binding.TextBinding
import com.lanviren.taxi.android.presentation.view.TransactionsActivity
import com.taxif.passenger.R

class TransactionsScreenFactory(
    val activity: TransactionsActivity,
    private val ordinal: Int,
) : Function0<Any> {

    override fun invoke() = when (ordinal) {

        0 -> TextBinding(activity, R.id.transactions_title)

        // Filter rows inflate transactions_filter_item and become TransactionsFilterViewHolder,
        // spaced by size_XS and size_L. The apply block turns useNullPayload off before the list
        // is returned.
        1 -> ViewRecyclerList(
            activity.filterList,
            CacheConfig(
                R.layout.transactions_filter_item,
                7,
            ) { holderView -> TransactionsFilterViewHolder(holderView) },
            LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false),
            false,
            SpacingItemDecoration(
                activity.getResources(),
                R.dimen.size_XS,
                R.dimen.size_L,
            )
        ).apply { useNullPayload = false }

        // The row types come from TransactionTypeRegistry, and holders for them are made by the
        // activity's createTransactionViewHolder. The decoration predicate is true for every
        // layout except transactions_item; for example, a transactions_item row yields false.
        2 -> ActivityRecyclerList(
            activity,
            R.id.transactions_list,
            TypedDelegate(
                TransactionTypeRegistry.getTypes().toTypedArray(),
                activity::createTransactionViewHolder,
            ),
            LinearLayoutManager(LinearLayoutManager.VERTICAL, false),
            ListDecoration(
                activity,
                R.dimen.size_L,
                { it != R.layout.transactions_item },
            ),
        )

        3 -> TransactionsEmptyPlaceholder(activity)

        else -> activity.findViewById<RecyclerView>(R.id.transactions_filter_list)
    }
}
