/*
 * Drives a flat recycler list held in items. setItems only stores the list while unbound, does a
 * full refresh when the current list is empty, and otherwise dispatches a diff. onBind wires the
 * GridAdapter and, depending on two flags, selection and scroll callbacks, and onUnbind undoes
 * each of these. itemsStream builds a stream over itemsRelay, and playSwipeDemo runs a swipe
 * animation on the bound list.
 */
package app.ui.list

import androidx.recyclerview.widget.RecyclerView
import subjects.CallbackList
import app.callbacks3.TaggedDelegate
import app.telemetry.ActionDispatcher as TaggedCallback
import app.model.BaseConfig
import app.core.Item
import app.core.ItemListener
import app.diff.DiffCalculator
import hooks.AssemblyHooks
import app.listactions.ControllerAction
import app.listing.GridAdapter
import app.operators.ChainOperator
import app.operators.SourceOperator
import app.presentation.ViewAnimatorListener
import app.reactive.EventStream
import app.recycler.ControllerCallback
import app.recycler.ControllerFunction
import app.recycler.DiffCallback
import app.recycler.ReorderableController
import app.recyclerlist.ViewRecyclerList
import app.swipe.SwipeUnderlayDecoration
import app.tasks.TaggedTask
import java.util.function.Function

class ListController(
	config: BaseConfig,
	onReorderingFinished: Function<*, *>
) : ReorderableController<ListController, ViewRecyclerList>(config, onReorderingFinished) {
	private var selectionCallbackHolder: ItemListener? = null
	/**
	 * These relays are public; itemsStream reads itemsRelay.
	 */
	@JvmField val sectionsRelay = CallbackList<Any>()
	@JvmField val itemsRelay = CallbackList<Item>()
	@JvmField val selectionRelay = CallbackList<Item>()
	@JvmField val swipeRelay = CallbackList<Item>()

	var items: List<*> = ArrayList<Any?>()

	/**
	 * Read only in onBind, so they must be set before the list is bound to take effect.
	 */
	var animateOnAttach = false
	var scrollOnAttach = false

	private val listAdapter = TaggedDelegate(this, 17)

	override fun onBind(target: ViewRecyclerList) {
		val adapter = target.getAdapter() as GridAdapter
		adapter.listAdapter = listAdapter
		adapter.refresh()
		if (animateOnAttach) {
			target.setSelectionCallback(ControllerCallback(this, 0))
		}
		if (scrollOnAttach) {
			// applyScrollCallback runs after both fields are set so it sees the new callback and
			// the enabled flag together; onUnbind clears them in the same order.
			target.onScrollCallback = ControllerCallback(this, 1)
			target.scrollCallbackEnabled = true
			target.applyScrollCallback()
		}
		attach(target)
	}

	override fun onUnbind(target: ViewRecyclerList) {
		target.setSelectionCallback(null)
		target.scrollCallbackEnabled = false
		target.onScrollCallback = null
		target.applyScrollCallback()
		detach(target)
	}

	/**
	 * Builds a new stream on each call: a source stage over itemsRelay, then a chained stage, each
	 * passed through AssemblyHooks.wrap.
	 */
	fun itemsStream(): EventStream<*> {
		val mapper = ControllerFunction(this, 2)
		val source = AssemblyHooks.wrap(SourceOperator(itemsRelay, mapper, 4))
		val finisher = ControllerFunction(this, 3)
		return AssemblyHooks.wrap(ChainOperator(source, finisher, 3))
	}

	fun refreshList() {
		target?.let {
			it.getAdapter().refresh()
			it.refreshAdapter()
		}
	}

	fun setItems(items: List<*>) {
		if (target == null) {
			this.items = items
			return
		}
		// With no current items there is nothing to diff against, so a full refresh replaces the
		// diff.
		if (this.items.isEmpty()) {
			this.items = items
			refreshList()
			return
		}
		DiffCalculator.calculate(DiffCallback(this, items)).dispatchTo(TaggedTask(21, this, items, false))
	}

	fun setItemClickListener(listener: ItemListener) {
		selectionCallbackHolder = listener
		refreshList()
	}

	/**
	 * Does nothing while unbound. A failed cast or a missing swipe drawable (the !! throws) is
	 * caught and logged, and the demo stops before anything on the list is changed.
	 */
	fun playSwipeDemo() {
		val list = target
		if (list != null) {
			val animationFinishCallback = ControllerAction(this, 4)
			val recyclerView: RecyclerView
			val decoration: SwipeUnderlayDecoration
			try {
				recyclerView = list.recyclerView as RecyclerView
				decoration = SwipeUnderlayDecoration(recyclerView, list.swipeDrawable!!)
			} catch (e: Exception) {
				list.logger.warn("Wrong arguments for list's swipe demo showing, breaking it", e)
				return
			}
			// The touch helper is detached before the decoration is added.
			list.touchHelper?.attachTo(null)
			val finishCallback = TaggedCallback(11, list, animationFinishCallback)
			recyclerView.i(decoration)
			// The decoration's controller is disabled before the animation starts.
			decoration.controller.setEnabled(false)
			val animatorSet = decoration.animatorSet
			// The listener is added before start so it gets the animation's events, with the
			// finish callback passed along.
			animatorSet.addListener(ViewAnimatorListener(1, decoration, finishCallback))
			animatorSet.start()
			recyclerView.invalidate()
		}
	}
}
