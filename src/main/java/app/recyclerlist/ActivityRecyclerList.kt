/*
 * Builds a list widget on RecyclerListBase whose adapter is a SectionAdapter and, when
 * stickyHeaders is set, hands a StickyHeaderDecoration over that adapter to the RecyclerView's
 * i().
 */
package app.recyclerlist

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core3.TypedDelegate
import app.listing.ExpandableAdapter
import app.listing.SectionAdapter
import app.listing.StickyHeaderDecoration
import app.swipe.SwipeContract
import ui.widget.Widget

class ActivityRecyclerList(
    activity: Activity,
    layout: Int,
    androidListHelper: TypedDelegate,
    manager: LinearLayoutManager? = null,
    decor: RecyclerView.ItemDecoration? = null,
    stickyHeaders: Boolean = false,
) : RecyclerListBase(activity, layout, androidListHelper, manager, false, decor), Widget {


        /**
         * Runs after the base constructor has already called createAdapter, so getAdapter() is
         * set, and the cast holds because createAdapter returns a SectionAdapter.
         */
        init {
                if (stickyHeaders) {
                        val sticky = StickyHeaderDecoration(getAdapter() as SectionAdapter)
                        (view as RecyclerView).i(sticky)
                }
        }

        override fun createAdapter(androidListHelper: SwipeContract): ExpandableAdapter {
                return SectionAdapter().apply {
                        viewFactory = androidListHelper
                }
        }


}
