/*
 * Builds the views and bindings of the customer main screen on demand, choosing one by the kind
 * number fixed at construction. Most kinds only look up a view by id or wrap it in a binding. A
 * few assemble a whole list with an adapter, a layout manager and decorations, or apply a text
 * color as they build. Each call runs its branch again, so invoking the same kind twice makes two
 * wrappers over the same view. A caller that wants one instance has to keep the first result.
 */
package app.customer.screens

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core2.CacheConfig
import app.core3.TypedDelegate
import app.recyclerlist.OffsetItemDecoration
import app.recyclerlist.SpacingItemDecoration
import app.recyclerlist.ViewRecyclerList
import app.snap.SnapBehavior
import app.snap.SnapOnScrollListener
import app.stripe.ui.DispatchingFunction0
import app.theme.ColorDefaults
import app.ui.binding.FormattedTextBinding
import app.ui.binding.ImageWidget
import app.ui.binding.TextBinding
import app.ui.binding.TextWidget
import app.ui.binding.WidgetHolder
import com.lanviren.taxi.android.presentation.BaseMapFragment
import com.lanviren.taxi.customer.presentation.presenter.main.CustomerMainView
import com.lanviren.taxi.customer.view.CustomerMainActivity
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import com.taxif.passenger.R

class MainActivityViewFactory(
    val activity: CustomerMainActivity,
    val kind: Int
) : () -> Any? {
    /**
     * Kinds 0 to 22 each have their own branch; any other value, such as 23 or -1, returns the
     * second vertical button icon.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> activity.findViewById<ImageViewWithIndicator>(R.id.main_open_side_menu)
        1 -> {
            // Reading placesView.value forces that lazy, so the places view is built at this point
            // if it did not exist yet.
            val view = activity.placesView.value
            val typeEnumValues = CustomerMainView.PlaceItemType.entries.toTypedArray()
            // The adapter gets every PlaceItemType entry and creates each row's holder through the
            // activity's createPlaceOptionViewHolder.
            val adapter = TypedDelegate(typeEnumValues, activity::createPlaceOptionViewHolder)
            // Items are not laid out in reverse.
            val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            val decoration = SpacingItemDecoration(activity.resources, R.dimen.size_S, R.dimen.size_L)
            ViewRecyclerList(view, adapter, manager, true, decoration)
        }
        2 -> WidgetHolder(activity.menuView)
        3 -> activity.findViewById<RecyclerView>(R.id.main_places)
        // The cast throws if no fragment with this id is attached or if it is not a
        // BaseMapFragment.
        4 -> activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
        5 -> activity.findViewById(R.id.main_bottom_elements_container)
        6 -> SecondaryButtonView(activity)
        7 -> FormattedTextBinding(activity, R.id.main_wallet)
        8 -> {
            // The !! throws NullPointerException if the layout has no view with this id.
            val view = activity.findViewById<RecyclerView>(R.id.main_messages)!!
            val adapter = CacheConfig(R.layout.priority_message_item, 7, PriorityMessageHolderCreator)
            val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            val list = ViewRecyclerList(view, adapter, manager, true)
            // This offset decoration is added straight to the RecyclerView after it is wrapped,
            // not passed to ViewRecyclerList.
            view.addItemDecoration(OffsetItemDecoration(view.resources, 1))
            val snapBehavior = SnapBehavior.NEAREST_CENTER
            // Snaps the messages list to the nearest item once scrolling settles.
            view.addOnScrollListener(SnapOnScrollListener(DispatchingFunction0(view, 11)))
            list
        }
        9 -> {
            val infoCard = InfoCardView(activity, R.id.main_info_card)
            // As a side effect, this colors the map card text with the default text color before
            // the info card binding is returned.
            activity.findViewById<TextView>(R.id.map_card_text).setTextColor(ColorDefaults.textColors.resolve(activity))
            infoCard
        }
        10 -> WidgetHolder(activity, R.id.main_demo_view)
        11 -> TextBinding(activity, R.id.main_first_vertical_new_badge)
        12 -> MainFirstButtonView(activity)
        13 -> MainIndicatorController(activity)
        14 -> TextBinding(activity, R.id.main_second_vertical_new_badge)
        15 -> CustomerMainActivity.createWidget(activity)
        16 -> TextBinding(activity, R.id.main_first_vertical_button_title)
        17 -> TextBinding(activity, R.id.main_second_vertical_button_title)
        18 -> TextBinding(activity, R.id.main_set_dropoff_button)
        19 -> TextWidget(activity, R.id.main_ride_button_container)
        20 -> WidgetHolder(activity, R.id.main_second_vertical_divider)
        21 -> WidgetHolder(activity, R.id.main_first_vertical_divider)
        22 -> ImageWidget(activity, R.id.main_first_vertical_button_icon)
        else -> ImageWidget(activity, R.id.main_second_vertical_button_icon)
    }
}
