/*
 * Shared base for list widgets. Every constructor calls setup, which installs a layout manager, an
 * optional swipe TouchHelper, a decoration and the adapter from createAdapter, then registers for
 * attach events. Model range changes become adapter notify calls followed by refreshAdapter.
 * Attaching runs any pending scroll and posts a report of the first visible item to consumer, and
 * detaching cancels both.
 */
package app.recyclerlist

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.g1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.ItemSpacingDecoration
import app.listing.ExpandableAdapter
import app.presenter3.DelayedRunnable
import app.recycler.ReorderEventConsumer
import app.swipe.SwipeContract
import app.swipe.SwipeItemViewHolder
import app.touch.TouchHelper
import app.ui.binding.WidgetHolder
import listmodel.ItemPosition
import listmodel.ItemRange
import logging.Logger2
import ui.widget.Widget
import java.util.function.BiConsumer
import java.util.function.Consumer

abstract class RecyclerListBase : WidgetHolder, Widget, View.OnAttachStateChangeListener {

        /**
         * Called once from setup while this base constructor runs, before a subclass's own
         * property initializers and init blocks, so overrides must not read subclass state.
         */
        abstract fun createAdapter(androidListHelper: SwipeContract): ExpandableAdapter
        private val logger = Logger2.create(RecyclerListBase::class.java)
        /**
         * The lambda reads stateChangeListener on each call, so setScrollCallback can swap the
         * callback without rebuilding this listener.
         */
        private val scrollListener = MultiScrollListener { stateChangeListener?.run() }
        private val scrollStateListener = ScrollStateListener { selectionListener?.accept(it) }
        private lateinit var adapter: ExpandableAdapter
        var selectionListener: ReorderEventConsumer? = null
        var consumer: Consumer<in Any>? = null
        var callback: BiConsumer<in Any, Int>? = null
        var selectionDecoration: TouchHelper? = null
        var isInteractive = false
        var dividerDrawable: Drawable? = null
        var hasCallback = false
        /**
         * Its lambda hands an ItemPosition to resetPendingRange, which stores EMPTY_RANGE back
         * into scrollTo before scrolling, so a stored position is used once.
         */
        private val pendingRangeUpdate = PendingScroll { resetPendingRange(this, it) }
        /**
         * Reports through the consumer property as it is at run time, not a value captured when it
         * was posted, and does nothing unless C0 is true.
         */
        private val postLayoutRunnable = Runnable {
                val recyclerView = view as RecyclerView
                if (recyclerView.C0) {
                        postFirstVisibleItem(consumer)
                }
        }

        /**
         * Removes itself first, so one registration fires once; the report is then posted rather
         * than run inside this layout callback.
         */
        private val layoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                v.removeOnLayoutChangeListener(layoutChangeListener)
                val recyclerView = v as RecyclerView
                if (recyclerView.C0) {
                        recyclerView.post(postLayoutRunnable)
                }
        }

        private val lifecycleObserver = VisibilityObserver()
        private var stateChangeListener: Runnable? = null
        /**
         * changeRanges passes null as the payload while this is true and Unit otherwise.
         */
        var useNullPayload = true



        private var scrollRestorer = ItemSpacingDecoration(0, false)


        constructor(activity: Activity, item_list: Int, androidListHelper: SwipeContract, manager: RecyclerView.LayoutManager?, hasFixedSize: Boolean, decor: RecyclerView.ItemDecoration?) : super(activity, item_list) {
                setup(androidListHelper, manager, hasFixedSize, decor)
        }


        constructor(parent: View, item_list: Int, androidListHelper: SwipeContract, manager1: RecyclerView.LayoutManager?, decor: RecyclerView.ItemDecoration?) : super(parent, item_list) {
                setup(androidListHelper, manager1, false, decor)
        }


        constructor(view: RecyclerView, androidListHelper: SwipeContract, manager1: LinearLayoutManager, hasFixedSize: Boolean, decor: RecyclerView.ItemDecoration?) : super(view) {
                setup(androidListHelper, manager1, hasFixedSize, decor)
        }

        fun refreshAdapter() {
                getAdapter().b()
        }

        /**
         * Setting isInteractive directly does not call this, so callers must call it afterwards;
         * with no TouchHelper (the helper was not a SwipeItemViewHolder) it does nothing, and
         * passing null detaches the helper.
         */
        fun updateSelectionDecoration() {
                selectionDecoration?.let {
                        if (isInteractive || hasCallback) {
                                it.attachToRecyclerView(view as RecyclerView)
                        } else {
                                it.attachToRecyclerView(null)
                        }
                }
        }


        fun getAdapter(): ExpandableAdapter {
                return adapter
        }

        fun postFirstVisibleItem(consumer: Consumer<in Any>?) {
                // Returns early when the adapter's b() gives 0; a null consumer or a false C0 also
                // returns without effect.
                if (getAdapter().b() == 0) return
                val recyclerView = view as RecyclerView
                if (recyclerView.C0 && consumer != null) {
                        val manager = recyclerView.layoutManager
                        if (manager != null) {
                                // While a layout is pending, any posted check is dropped and the
                                // one-shot layout listener is re-registered; removing it before
                                // adding keeps a single registration, and the retry later reports
                                // to the consumer property rather than to this argument.
                                if (recyclerView.isLayoutRequested) {
                                        recyclerView.removeCallbacks(postLayoutRunnable)
                                        recyclerView.removeOnLayoutChangeListener(layoutChangeListener)
                                        recyclerView.addOnLayoutChangeListener(layoutChangeListener)
                                        return
                                }

                                // First completely visible item, otherwise the first visible one
                                val position = if (manager is LinearLayoutManager) {
                                        // If W0 finds no view, or M gives NO_POSITION, T0() is
                                        // used instead.
                                        val first = manager.W0(0, manager.w(), true, false)
                                        (if (first == null) RecyclerView.NO_POSITION else RecyclerView.LayoutManager.M(first))
                                                .takeIf { it != RecyclerView.NO_POSITION } ?: manager.T0()
                                } else {
                                        // Layout managers other than LinearLayoutManager never
                                        // produce a report.
                                        RecyclerView.NO_POSITION
                                }

                                // getItemAt receives the adapter position, and nothing is
                                // delivered while the observer is not resumed.
                                if (position != RecyclerView.NO_POSITION && lifecycleObserver.isResumed) {
                                        consumer.accept(getAdapter().getItemAt(position))
                                }

                        }
                }
        }

        private fun setup(helper: SwipeContract, manager1: RecyclerView.LayoutManager?, hasFixedSize: Boolean, decor: RecyclerView.ItemDecoration?) {
                val mRecyclerView = view as RecyclerView

                mRecyclerView.setLayoutManager(manager1
                        ?: LinearLayoutManager(view.context, RecyclerView.VERTICAL, false))


                if (helper is SwipeItemViewHolder) {
                        // The same directions drawable is loaded twice, once for the swipe
                        // callback and once into dividerDrawable; the !! throws if the resource
                        // yields null.
                        val action_callback = SwipeActionCallback(this, view.context.getDrawable(helper.directions)!!)
                        selectionDecoration = TouchHelper(action_callback)
                        dividerDrawable = view.context.getDrawable(helper.directions)!!
                }


                decor?.let { mRecyclerView.i(decor) }
                mRecyclerView.setHasFixedSize(hasFixedSize)



                // The adapter is created after the layout manager and decoration, and the attach
                // listener is added last, once getAdapter() is valid.
                adapter = createAdapter(helper)
                mRecyclerView.setAdapter(adapter)
                view.addOnAttachStateChangeListener(this)
        }


        /**
         * Example: ranges (0, 2) and (5, 1) give two notifyItemRangeChanged calls and then one
         * refreshAdapter; an empty list only calls refreshAdapter.
         */
        fun changeRanges(ranges: List<ItemRange>) {
                ranges.forEach {

                        if (useNullPayload)
                                getAdapter().notifyItemRangeChanged(it.start, it.count, null)
                        else
                                getAdapter().notifyItemRangeChanged(it.start, it.count, Unit)
                }
                refreshAdapter()
        }

        fun insertRanges(ranges: List<ItemRange>) {
                ranges.forEach {
                        getAdapter().notifyItemRangeInserted(it.start, it.count)
                }
                refreshAdapter()
        }

        override fun onViewAttachedToWindow(view: View) {
                // The parameter shadows the view property, hence the labelled this; a null from
                // g1_2.e or a null lifecycle skips registration.
                g1_2.e(view)?.lifecycle?.a(lifecycleObserver)
                pendingRangeUpdate.run()
                this@RecyclerListBase.view.post(postLayoutRunnable)
        }

        override fun onViewDetachedFromWindow(view: View) {
                g1_2.e(view)?.lifecycle?.f(lifecycleObserver)
                this@RecyclerListBase.view.removeCallbacks(pendingRangeUpdate)
                this@RecyclerListBase.view.removeCallbacks(postLayoutRunnable)
        }

        fun removeRanges(ranges: List<ItemRange>) {
                ranges.forEach {
                        getAdapter().notifyItemRangeRemoved(it.start, it.count)
                }
                refreshAdapter()
        }


        private fun scrollToRange(scrollTo: ItemPosition) {
                val recyclerView = view as RecyclerView
                if (recyclerView.C0) {
                        val scrollRestorer = scrollRestorer
                        // getSectionOffset turns the section and the position within it into the
                        // single position scrolled to; nothing happens while C0 is false.
                        val position = getAdapter().getSectionOffset(scrollTo.section, scrollTo.position)
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                                layoutManager.scrollToPositionWithOffset(position, scrollRestorer.offset)
                        } else {
                                recyclerView.j0(position)
                        }

                }
        }

        fun setSelectionCallback(consumer: BiConsumer<in Any, Int>?) {
                this.callback = consumer
                // hasCallback mirrors whether a callback is set, and the TouchHelper is attached
                // or detached to match.
                this.hasCallback = consumer != null
                updateSelectionDecoration()
        }

        fun setScrollCallback(runnable: DelayedRunnable?) {
                this.stateChangeListener = runnable
                val listView = view
                if (runnable != null) {
                        // The flag keeps the listener from being added twice across repeated
                        // non-null calls; a null call removes it through q1 only if it was added.
                        if (!scrollListenerAttached) {
                                (listView as RecyclerView).j(
                                        scrollListener
                                )
                                scrollListenerAttached = true
                        }
                } else if (scrollListenerAttached) {
                        (listView as RecyclerView).q1?.remove(
                                scrollListener
                        )

                        scrollListenerAttached = false
                }
        }

        private var scrollListenerAttached = false

        companion object {
                val EMPTY_RANGE = ItemPosition(0, -1)
                private fun resetPendingRange(list: RecyclerListBase, position: ItemPosition) {
                        list.pendingRangeUpdate.scrollTo = EMPTY_RANGE
                        list.scrollToRange(position)
                }
        }


}
