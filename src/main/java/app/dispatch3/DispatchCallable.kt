/*
 * Runs one of twelve small bodies chosen by caseKind, each casting the three stored arguments to
 * the types it expects and either changing state or building a result. The bodies close a dropdown
 * after a choice, resume pending scroll requests, run a body with the composer's recording state
 * swapped out, assemble a composition trace, unregister a network callback, build a lazy list item
 * provider, open a configured database connection, compute bring-into-view bounds, create button
 * bindings, or pass two string states to a callback. Arguments must match the chosen case's casts,
 * or invoke throws ClassCastException. The two typed constructors fix caseKind to 3 and 11.
 */
package app.dispatch3

import android.net.ConnectivityManager
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.bounds.BoundsProvider
import app.buttons.ButtonListBinding
import app.customer.screens.ButtonListController
import app.buttons.ButtonPanelBinding
import app.customer.screens.ButtonPanelController
import app.camera.ScreenState
import app.changes.ParentTraceSource
import app.changes.RecordedChanges
import app.collection.ObjectVector
import app.constraints.NetworkConstraintLog
import app.database.DatabaseInitializer
import app.dbcallbacks.OpenCallback
import app.dbdriver.DriverHolder
import app.dialogs.DialogButton
import app.frames.TraceFrame
import app.geometry.Bounds
import app.keymap.KeyIndexMap
import app.lazylist.ItemContent
import layout.ItemProvider
import app.lazylist.ItemScope
import app.lazylist.ListState
import app.network.ConstraintNetworkCallback
import checks.Checks as StateChecks
import app.relocation.RelocationResponderNode
import androidx.room.DatabaseConfiguration as DatabaseSetup
import androidx.room.RoomDatabase.JournalMode as JournalModeSetting
import app.runtime.CompositionMarker
import app.runtime.ComputedState
import app.runtime.GroupAnchor
import app.core6.MutableValueState
import app.runtime.SlotComposer
import app.runtime.SlotTableReader
import app.runtime.SlotTableWriter
import app.scrolling.ScrollIntoViewNode
import app.scrolling.ScrollRequest
import app.scrolling.ScrollSpec
import app.scrolling.ScrollTargetState
import app.settings.StringPair
import app.sqlexec.SqlExec
import app.sqlite.ConnectionDriver
import app.status.StatusHolder
import app.trace.TraceBuilder
import app.uinode.NodeCoordinates
import app.unit.PackedSizes
import app.worklog.WorkLogger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

// Several small bodies share this class; caseKind selects which one runs.
class DispatchCallable : Function0<Any?> {
    /**
     * Values 0 to 10 select their own branch; any other value, including 11 set by the
     * three-argument constructor, runs the else branch.
     */
    @JvmField
    val caseKind: Int
    /**
     * What each of the three arguments holds depends entirely on caseKind.
     */
    @JvmField
    val firstArg: Any?
    @JvmField
    val secondArg: Any?
    @JvmField
    val thirdArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseKind: Int) {
        this.caseKind = caseKind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Fixes caseKind to 3 so the composer, change list and reader reach the state-swapping branch.
     */
    constructor(firstArg: SlotComposer, secondArg: RecordedChanges, thirdArg: SlotTableReader, unusedArg: CompositionMarker) {
        this.caseKind = 3
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * Fixes caseKind to 11; thirdArg's value becomes the first string of the pair and secondArg's
     * the second.
     */
    constructor(function: Function1<*, *>, thirdArg: MutableValueState, secondArg: MutableValueState) {
        this.caseKind = 11
        this.firstArg = function
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    override fun invoke(): Any? {
        // Only case 8 assigns candidate; it stays null when no bounds are resolved.
        var candidate: Bounds? = null
        when (caseKind) {
            // Stores the chosen button's onClick in the state, then collapses the screen's
            // expanded flag.
            0 -> {
                val dialogButton = firstArg as DialogButton
                val screen = secondArg as ScreenState
                (thirdArg as MutableValueState).value = dialogButton.onClick
                screen.expanded.value = java.lang.Boolean.FALSE
                return Unit
            }
            // Stores the holder's current value, then collapses the screen's expanded flag.
            1 -> {
                val statusHolder = firstArg as StatusHolder
                val screen = secondArg as ScreenState
                (thirdArg as MutableValueState).value = statusHolder.currentValue()
                screen.expanded.value = java.lang.Boolean.FALSE
                return Unit
            }
            2 -> {
                val node = firstArg as ScrollIntoViewNode
                val targetState = secondArg as ScrollTargetState
                val spec = thirdArg as ScrollSpec
                val queue = node.requestQueue
                // Resume every pending request, newest first, whose bounds are already fully visible.
                while (true) {
                    // The vector is re-read each pass because removeAt shrinks it; null bounds
                    // count as visible, so such a request is resumed.
                    val requests = queue.items as ObjectVector
                    var size = requests.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val bounds = (requests.content[size] as ScrollRequest).currentBounds.invoke() as Bounds?
                    if (bounds != null && !node.isFullyVisible(bounds, node.viewportSize)) {
                        break
                    }
                    val pending = queue.items as ObjectVector
                    val continuation = (pending.removeAt(pending.size - 1) as ScrollRequest).continuation
                    continuation.resume(Unit)
                }
                // Tracking of the focused child stops once its bounds are fully inside the
                // viewport.
                if (node.trackingFocusedChild) {
                    val focused = node.focusedChildBounds()
                    if (focused != null && node.isFullyVisible(focused, node.viewportSize)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The scroll target is recomputed only after the resumed requests have been
                // removed from the queue.
                targetState.target = ScrollIntoViewNode.computeScrollTarget(node, spec)
                return Unit
            }
            // The recorder's change list, the composer's reader, node count overrides, provider
            // updates and the pending-root flag are swapped in, and nested finally blocks restore
            // each one in reverse order, so the exception reaches the caller only after all of
            // them are restored.
            3 -> {
                val composer = firstArg as SlotComposer
                val changes = secondArg as RecordedChanges
                val reader = thirdArg as SlotTableReader
                val recorder = composer.changeRecorder
                val savedChanges = recorder.changes
                try {
                    recorder.changes = changes
                    val savedReader = composer.reader
                    val savedOverrides = composer.nodeCountOverrides
                    val savedProviderUpdates = composer.providerUpdates
                    // Clearing the overrides and provider updates keeps the outer composition's
                    // values out of the nested body.
                    composer.nodeCountOverrides = null
                    composer.providerUpdates = null
                    try {
                        composer.reader = reader
                        val savedRootStart = recorder.pendingRootStart
                        try {
                            recorder.pendingRootStart = false
                            // The wrapped body always throws at this point.
                            throw NullPointerException()
                        } finally {
                            recorder.pendingRootStart = savedRootStart
                        }
                    } finally {
                        composer.reader = savedReader
                        composer.nodeCountOverrides = savedOverrides
                        composer.providerUpdates = savedProviderUpdates
                    }
                } finally {
                    recorder.changes = savedChanges
                }
            }
            4 -> {
                val anchor = firstArg as GroupAnchor?
                val writer = secondArg as SlotTableWriter
                val parent = thirdArg as ParentTraceSource
                if (anchor != null) {
                    // Moves the writer by the difference between the anchor's index and the
                    // current group; for example, from group 10 to anchor index 14 it advances by
                    // 4.
                    writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup)
                }
                val trace = TraceBuilder.traceForGroup(writer, null, writer.currentGroup, null)
                val last = trace.lastOrNull() as TraceFrame?
                val groupOffset = last?.groupOffset
                // groupOffset is null when the trace is empty, and the parent then builds its
                // trace from null.
                var parentTrace: List<*> = parent.stackTraceFrom(groupOffset)
                // The parent's innermost frame takes the offset of this trace's outermost frame.
                if (groupOffset != null && !parentTrace.isEmpty()) {
                    val head = parentTrace.first() as TraceFrame
                    val rest = parentTrace.drop(1)
                    parentTrace = listOf(head.copy(null, groupOffset)) + rest
                }
                // The result lists this group's frames first, followed by the parent's frames.
                return trace + parentTrace
            }
            5 -> {
                val registered = firstArg as Ref.BooleanRef
                val manager = secondArg as ConnectivityManager
                val callback = thirdArg as ConstraintNetworkCallback
                // The callback is unregistered only when it was recorded as registered, so a
                // never-registered callback is not passed to the manager.
                if (registered.element) {
                    WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }
                return Unit
            }
            6 -> {
                val contentState = firstArg as ComputedState
                val listState = secondArg as ListState
                val scope = thirdArg as ItemScope
                val content = contentState.value as ItemContent
                // The key index map is built from the list's nearest scroll range and the current
                // content, read from the computed state at call time.
                val keyIndexMap = KeyIndexMap(listState.scrollPosition.nearestRange.value as IntRange, content)
                return ItemProvider(listState, content, scope, keyIndexMap)
            }
            7 -> {
                val initState = firstArg as DatabaseInitializer
                val dbHolder = secondArg as DriverHolder
                val sql = thirdArg as String
                // The initializing flag set during configure makes any nested open through this
                // path throw instead of recursing.
                if (initState.initializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val connection = (dbHolder.driver as ConnectionDriver).open(sql)
                if (!initState.configured) {
                    try {
                        initState.initializing = true
                        // The flag is reset in finally, so a failing configure does not leave it
                        // true and block every later open.
                        DatabaseInitializer.configure(initState, connection)
                    } finally {
                        initState.initializing = false
                    }
                } else {
                    // Write-ahead logging gets synchronous NORMAL; every other journal mode gets
                    // FULL.
                    if ((initState.config as DatabaseSetup).journalMode == JournalModeSetting.WRITE_AHEAD_LOGGING) {
                        SqlExec.execSql(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlExec.execSql(connection, "PRAGMA synchronous = FULL")
                    }
                    // Already-configured connections are prepared and reported to the open
                    // callback before being returned.
                    DatabaseInitializer.prepare(connection)
                    (initState.callback as OpenCallback).onOpened(connection)
                }
                return connection
            }
            8 -> {
                val bring = firstArg as RelocationResponderNode
                val candidateValue = RelocationResponderNode.resolveBounds(bring, secondArg as NodeCoordinates, thirdArg as BoundsProvider)
                if (candidateValue != null) {
                    val scope = bring.scrollNode
                    // A zero packed viewport size means the scroll container has not been placed
                    // yet.
                    if (PackedSizes.isEqual(scope.viewportSize, 0L)) {
                        StateChecks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset.
                    candidate = candidateValue.translate(
                        scope.relocationOffset(candidateValue, scope.viewportSize) xor -0x7FFFFFFF80000000L
                    )
                }
                return candidate
            }
            // Builds a list binding from the button, recycler view and list controller.
            9 -> {
                val button = firstArg as Button
                val view = secondArg as RecyclerView
                val controller = thirdArg as ButtonListController
                return ButtonListBinding(button, view, controller)
            }
            10 -> {
                val button = firstArg as Button
                val view = secondArg as RecyclerView
                // Builds a panel binding from the same kinds of views with a panel controller.
                val controller = thirdArg as ButtonPanelController
                return ButtonPanelBinding(button, view, controller)
            }
            else -> {
                val function = firstArg as Function1<StringPair, Unit>
                val first = thirdArg as MutableValueState
                val second = secondArg as MutableValueState
                // A null or non-String value in either state makes the cast throw before the
                // function is called.
                function.invoke(StringPair(first.value as String, second.value as String))
                return Unit
            }
        }
    }
}
