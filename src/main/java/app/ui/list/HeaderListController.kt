/*
 * Drives a sectioned recycler list whose sections live in a SectionsHolder. Before a list is
 * bound, setSections rebuilds that holder directly. After binding, it diffs the section list first
 * and then the items of each section, and dispatches the changes through the adapters. onBind
 * gives the SectionAdapter its header adapter and attaches the list, and onUnbind clears the
 * selection callback and detaches it. The listener setters refresh the adapter only while a list
 * is bound.
 */
package app.ui.list

import app.actions.TaggedAction
import subjects.CallbackList
import app.callbacks3.TaggedDelegate
import app.core.Item
import app.core.ItemClickListener
import app.core.ItemListener
import app.core2.KeyValueEntry
import app.diff.DiffCalculator
import app.image.TypedHolder
import app.listing.SectionAdapter
import logging.Logger2
import app.offsets.SectionUpdateCallback
import app.recycler.DiffCallback
import app.recycler.ReorderableController
import app.recycler.Section
import app.recycler.SectionsHolder
import app.recyclerlist.ActivityRecyclerList
import session.BaseSession
import app.updates.SectionUpdate
import java.util.function.Function

class HeaderListController(
	session: BaseSession,
	onReorderingFinished: Function<*, *>
): ReorderableController<HeaderListController, ActivityRecyclerList<*>>(session, onReorderingFinished) {
	private var itemClickListener: ItemClickListener? = null
	private var itemLongClickListener: ItemListener? = null
	private val logger = Logger2.get(HeaderListController::class.java)

	init {
		CallbackList<Any>()
	}

	private val dataRelay = CallbackList<Any>()
	private val sectionsHolder = SectionsHolder(0)
	private val sectionListAdapter = TaggedDelegate(this, 16)
	private val headerListAdapter = TypedHolder(this, 13)

	override fun onBind(target: ActivityRecyclerList<*>) {
		val adapter = target.getAdapter() as SectionAdapter
		adapter.headerListAdapter = headerListAdapter
		adapter.refresh()
		attach(target)
	}

	override fun onUnbind(target: ActivityRecyclerList<*>) {
		target.setSelectionCallback(null)
		detach(target)
	}

	fun setSections(data: List<KeyValueEntry<Item, MutableList<Item>>>) {
		// While nothing is bound, the holder is rebuilt in place without change notifications.
		if (target == null) {
			logger.log("Set data in header list with sections amount = ${data.size}")
			val sections = sectionsHolder.sections as ArrayList<Any?>
			sections.clear()
			for (entry in data) {
				sections.add(Section(entry.key, entry.value))
			}
		} else {
			logger.log("Update data in header list with sections amount = ${data.size}")
			val sections = sectionsHolder.sections as ArrayList<Any?>
			// The section-level diff runs first so the section list lines up with data before any
			// per-section item diff.
			DiffCalculator.calculate(DiffCallback(sectionsHolder, data))
				.dispatchTo(TaggedAction(15, sectionsHolder, data, sectionListAdapter, false))
			// Indexes data by section position, so this relies on the section list having data's
			// length after the outer diff.
			for (i in 0 until sections.size) {
				val items = data[i].value
				val section = sections[i] as Section
				// The callback carries index i so that item changes are reported against the right
				// section.
				val callback = SectionUpdateCallback(sectionsHolder, sectionListAdapter, i)
				DiffCalculator.calculate(DiffCallback(section, items))
					.dispatchTo(SectionUpdate(15, section, items, callback, false))
			}
		}
	}

	/**
	 * Refreshes both the adapter and the list only when bound; otherwise the listener is stored
	 * for later.
	 */
	fun setItemClickListener(listener: ItemClickListener) {
		itemClickListener = listener
		target?.let {
			it.getAdapter().refresh()
			it.refreshAdapter()
		}
	}

	fun setItemLongClickListener(listener: ItemListener) {
		itemLongClickListener = listener
		target?.let {
			it.getAdapter().refresh()
			it.refreshAdapter()
		}
	}
}
