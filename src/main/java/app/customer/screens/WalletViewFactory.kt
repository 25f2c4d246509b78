/*
 * Builds one binding for the wallet screen on each call, picked by the arity index: the title, a
 * horizontal list of wallet items, or a vertical list of wallet actions. The wallet list maps
 * every WalletItemType to holders created through the activity's createWalletViewHolder, and it
 * gets a scroll restorer offset by size_L. The action list inflates wallet_action_item rows
 * through TaxiOptionHolderConstructor and uses a size_M decoration.
 */
package app.customer.screens

import androidx.recyclerview.widget.LinearLayoutManager
import app.core2.CacheConfig
import app.core3.TypedDelegate
import app.listing.ListDecoration
import app.recyclerlist.ViewRecyclerList
import app.scrolling.FrameworkRecyclerAdapter
import app.settings2.ViewHolderFactory
import app.spacing.AspectRatioProvider
import app.ui.binding.TextBinding
import com.lanviren.taxi.customer.view.CustomerWalletActivity
import com.taxif.passenger.R
import app.payment5.WalletItemType

class WalletViewFactory(val activity: CustomerWalletActivity, val arity: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Index 0 is the title and index 1 is the wallet list. Every other value yields the action
        // list.
        return when (arity) {
            0 -> TextBinding(activity, R.id.wallet_title)
            1 -> {
                val typeValues = WalletItemType.entries.toTypedArray()
                val host = activity
                // These strings name createWalletViewHolder on CustomerWalletActivity by its JVM
                // signature: it takes an item type and a Function1 and returns a ViewHolder. Keep
                // them in step with that method.
                val holderCreator = ViewHolderFactory(2, host, CustomerWalletActivity::class.java, "createWalletViewHolder", "createWalletViewHolder(Lcom/lanviren/taxi/customer/presentation/presenter/wallet/CustomerWalletView\$WalletItemType;Lkotlin/jvm/functions/Function1;)Landroidx/recyclerview/widget/RecyclerView\$ViewHolder;", 0, 12)
                val delegate = TypedDelegate(typeValues, holderCreator)
                val layoutManager = LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false)
                val decoration = AspectRatioProvider(host.resources, 0)
                val list = ViewRecyclerList(host, R.id.wallet_wallet_list, delegate, layoutManager, false, decoration)
                // getDimensionPixelOffset converts the dimension to whole pixels by truncating, so
                // 16.7px becomes 16.
                val offset = host.resources.getDimensionPixelOffset(R.dimen.size_L)
                val restorer = FrameworkRecyclerAdapter(offset, false)
                // The restorer is attached after the list is built and before the list is
                // returned.
                list.scrollRestorer = restorer
                list
            }
            else -> {
                val holderCreator = TaxiOptionHolderConstructor
                val adapter = CacheConfig(R.layout.wallet_action_item, 7, holderCreator)
                val layoutManager = LinearLayoutManager(LinearLayoutManager.VERTICAL, false)
                val spacingRes = R.dimen.size_M
                ViewRecyclerList(activity, R.id.wallet_action_list, adapter, layoutManager, false, ListDecoration(activity, spacingRes, null, 56))
            }
        }
    }
}
