/*
 * Wraps a RecyclerView as an ActionView over a ListModel. The init block sets a
 * LinearLayoutManager with the given orientation and an optional decoration, and then a
 * ListRecyclerAdapter is attached. setModel hands the model to that adapter before calling its
 * e().
 */
package app.recyclerlist

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listing.ListRecyclerAdapter
import app.swipe.ListHelper
import app.ui.binding.WidgetHolder
import listmodel.ListModel
import ui.widget.ActionView

class RecyclerAdapterView(activity: Activity, list: Int, listHelper: ListHelper, orientation: Int = RecyclerView.VERTICAL, decor: RecyclerView.ItemDecoration? = null) : WidgetHolder(activity, list),
        ActionView<ListModel> {



        init {
                (view as RecyclerView).let {
                        it.setLayoutManager(LinearLayoutManager(it.context, orientation, false))
                        decor?.let { (view as RecyclerView).i(decor) }
                        it.setHasFixedSize(false)
                }

        }


        /**
         * Declared after init, so the adapter is set only once the layout manager is in place.
         */
        val recyclerViewAdapter = ListRecyclerAdapter(listHelper).also {
                (view as RecyclerView).setAdapter(it)
        }

        override fun setModel(listAdapter: ListModel) {
                recyclerViewAdapter.apply {
                        this.listAdapter = listAdapter
                        e()
                }
        }

        /**
         * Calls e() again without replacing the current model.
         */
        override fun reset() {
                recyclerViewAdapter.e()
        }


}
