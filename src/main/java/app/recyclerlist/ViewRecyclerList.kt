/*
 * List widget on RecyclerListBase that uses a GridAdapter, wired to the given helper as its view
 * factory; its three constructors only pass through to the matching base constructors.
 */
package app.recyclerlist

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listing.ExpandableAdapter
import app.listing.GridAdapter
import app.swipe.SwipeContract
import ui.widget.Widget

class ViewRecyclerList : RecyclerListBase, Widget {

        constructor(activity: Activity, layout: Int, androidListHelper: SwipeContract, manager: LinearLayoutManager? = null, hasFixedSize: Boolean = false, decor: RecyclerView.ItemDecoration? = null) : super(
                activity, layout, androidListHelper, manager, hasFixedSize, decor
        )

        /**
         * The base constructor for a parent view fixes hasFixedSize to false, so this form has no
         * such parameter.
         */
        constructor(parent: View, layoutRes: Int, androidListHelper: SwipeContract, manager: LinearLayoutManager? = null, decorator: RecyclerView.ItemDecoration? = null) : super(
                parent, layoutRes, androidListHelper, manager, decorator
        )

        /**
         * Wraps an existing RecyclerView; the manager is required here, and the decoration must be
         * a SpacingItemDecoration.
         */
        constructor(view: RecyclerView, androidListHelper: SwipeContract, manager: LinearLayoutManager, hasFixedSize: Boolean, spacing: SpacingItemDecoration? = null) : super(
                view, androidListHelper, manager, hasFixedSize, spacing
        )

        override fun createAdapter(androidListHelper: SwipeContract): ExpandableAdapter {
                return GridAdapter().apply { viewFactory = androidListHelper }
        }


}
