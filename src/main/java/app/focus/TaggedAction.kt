/*
 * Runs one of many small deferred actions chosen by type against target, which each branch casts
 * to the class it needs, so a target of the wrong class fails with ClassCastException. The same
 * class serves focus updates, exit-state checks, positioned-callback dispatch, counter bumps,
 * file-cache removal, input-method lookups, Preferences file checks, item invalidation, modifier
 * refresh and popup focus checks. Branches return either Unit or a computed value, so callers must
 * know which type they built.
 */
package app.focus

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animation2.ExitState
import async.CancellableTask
import async.Collector
import async.CoroutineLauncher
import app.callbacks3.Builder
import app.chain.CoordinatorNode
import collection.LayoutState
import counter.CounterHolder
import graphics.FocusProperties
import input.InputConnectionHolder
import java.io.File
import layout.OwnerProvider
import layout.PendingItem
import app.modifier.ModifierLocalKey
import app.modifier.ModifierTree
import node.CustomerScreenState
import node.FocusCoordinator
import node.LayoutCoordinates
import nodes.NodeContainer
import nodes.NodeDataHolder
import painter.FileProvider2
import platform.ScrollTarget
import popup.PopupPositioner
import positioning.OnPositionedHandler
import app.tasks2.FileCacheRegistry
import transition.StateHolder
import vector.MutableVector

class TaggedAction(val target: Any, val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                (target as FocusNode).updateFocus()
                return Unit
            }
            1 -> {
                val h = target as StateHolder<Any>
                // True only when both the current state and the exit state's value are PostExit.
                return (h.current() == ExitState.PostExit && h.exitState.value == ExitState.PostExit) || false
            }
            2 -> {
                val h = target as OnPositionedHandler
                // pending is cleared before dispatching, and the trace section is ended even if
                // dispatch throws.
                h.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    h.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            3 -> {
                return (target as Collector<Any?>).emit(Unit)
            }
            4 -> {
                val h = target as CounterHolder
                // The counter advances only while it still equals the holder's version: version 4
                // with counter 4 gives 5, while version 3 with counter 4 leaves it unchanged.
                if (h.version == h.counter.get()) h.counter.set(h.counter.get() + 1)
                return Unit
            }
            5 -> {
                synchronized(FileCacheRegistry.lock) {
                    FileCacheRegistry.entries.remove((target as File).absolutePath)
                }
                return Unit
            }
            6 -> {
                (target as CancellableTask).cancel()
                return Unit
            }
            7 -> {
                return ((target as Builder).view as View).context.getSystemService("input_method") as InputMethodManager
            }
            8 -> {
                return BaseInputConnection((target as InputConnectionHolder).view, false)
            }
            9 -> {
                val f = (target as FileProvider2).invoke() as File
                // The part after the last dot must be preferences_pb: "a.preferences_pb" passes,
                // while "a.pb" or a name with no dot yields "pb" or "" and check throws
                // IllegalStateException.
                check(f.name.substringAfterLast('.', "") == "preferences_pb") {
                    "File extension for file: $f does not match required extension for Preferences file: preferences_pb"
                }
                return f.absoluteFile
            }
            10 -> {
                return (target as NodeDataHolder).data
            }
            11 -> {
                return (target as NodeContainer).currentNode()
            }
            12 -> {
                val p = target as PendingItem
                // The disposable is disposed only while state is false; a null disposable is
                // skipped.
                if (!p.state.value) p.disposable?.dispose()
                return Unit
            }
            13 -> {
                val m = target as OwnerProvider
                val mgr = m.provideOwner()
                val s = ((mgr.screen.layoutState() as LayoutState).items as MutableVector<*>).size
                // Work is done only when the invalidation count differs from the number of layout
                // items.
                if (mgr.invalidationCount != s) {
                    val map = mgr.map
                    val values = map.values
                    val mk = map.metadata
                    val last = mk.size - 2
                    // Walk the map's control bytes and flag every stored item as dirty
                    if (last >= 0) {
                        var idx = 0
                        while (true) {
                            var group = mk[idx]
                            val zMask = (group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L
                            // Groups whose mask equals this constant are skipped; others are
                            // scanned from the low byte, where a byte below 128 marks a slot whose
                            // PendingItem is flagged dirty at index idx*8+j, so group 2 byte 3 is
                            // slot 19.
                            if (zMask != -9187201950435737472L) {
                                // Before the last group idx - last is negative, its inverse is
                                // non-negative and the shift gives 0, so 8 bytes are scanned; at
                                // idx == last the inverse is -1, the shift gives 1, so only 7 are
                                // scanned and the walk ends.
                                val used = 8 - ((idx - last).inv() ushr 31)
                                for (j in 0 until used) {
                                    if ((group and 255L) < 128L) {
                                        (values[(idx shl 3) + j] as PendingItem).dirty = true
                                    }
                                    group = group shr 8
                                }
                                if (used != 8) break
                            }
                            if (idx == last) break
                            idx++
                        }
                    }
                    // A screen with a parent schedules a measure unless its focus state is already
                    // dirty; a root schedules layout only when not attached.
                    if (mgr.screen.parentState != null) {
                        if (!mgr.screen.focusState.isDirty) CustomerScreenState.scheduleMeasure(mgr.screen, false, 7)
                    } else if (!mgr.screen.isAttached()) {
                        CustomerScreenState.scheduleLayout(mgr.screen, false, 7)
                    }
                }
                return Unit
            }
            14 -> {
                val tree = target as ModifierTree
                val list = tree.subtrees
                val list2 = tree.pending
                val list3 = tree.ancestors
                tree.attached = false
                val set = HashSet<Any>()
                val d = tree.dirty
                // dirty and pending are parallel lists, screen i paired with key i, so pending
                // must hold at least as many entries as dirty; ancestors and subtrees below are
                // paired the same way.
                for (i in 0 until d.size) {
                    val s = d.content[i] as CustomerScreenState
                    val t = list2.content[i] as ModifierLocalKey<Any?>
                    val cn = s.nodeChain.node as CoordinatorNode
                    if (cn.needsUpdate) {
                        ModifierTree.collectMatching(cn, t, set)
                    }
                }
                // All four lists are cleared before any refresh runs, and the HashSet means each
                // matching coordinator is refreshed once even when several keys match it.
                d.clear()
                list2.clear()
                for (i in 0 until list3.size) {
                    val fc = list3.content[i] as FocusCoordinator
                    val t = list.content[i] as ModifierLocalKey<Any?>
                    if (fc.needsUpdate) {
                        ModifierTree.collectMatching(fc, t, set)
                    }
                }
                list3.clear()
                list.clear()
                val iter = set.iterator()
                while (iter.hasNext()) {
                     (iter.next() as FocusCoordinator).refresh()
                }
                return Unit
            }
            15 -> {
                val h = (target as CustomerScreenState).focusState
                h.node.focusPending = true
                val w = h.wrapper
                if (w != null) w.needsLayout = true
                return Unit
            }
            16 -> {
                val f = target as (FocusProperties) -> Unit
                val m = LayoutCoordinates.focusProperties
                // The block fills the shared LayoutCoordinates.focusProperties, then result is
                // combined from its x, z and y values in that order.
                f(m)
                m.result = m.combiner.combine(m.xValue, m.zValue, m.yValue)
                return Unit
            }
            17 -> {
                val t = target as ScrollTarget
                CoroutineLauncher.launch(t.view, null)
                return Unit
            }
            18 -> {
                return Unit
            }
            else -> {
                val p = target as PopupPositioner
                val parent = PopupPositioner.focusTargetOf(p)
                // True only when the popup's focus target exists and has focus and a content size
                // has been set.
                return (parent ?: null)?.hasFocus() == true && p.popupContentSize != null
            }
        }
    }
}
