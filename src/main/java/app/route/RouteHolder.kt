/*
 * Serves three unrelated roles through four untyped slots, and each call works only if the slots
 * hold the types it casts to. The route-list methods treat points as the item list, add as the
 * listener list, store as a logger and endVelocityVector as a point loader. getViewModel reads the
 * slots as a ViewModelStore, a factory, creation extras and a lock, while finishTask uses a
 * counter, an error collector and an observer. The curve methods read store as per-dimension
 * segments and lazily cache their output vectors in the other three slots.
 */
package app.route

import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.adapters.SegmentAdapter
import app.core2.GeoMath
import app.curves.CurveSegment
import app.curves.CurveSegments
import app.curves.CurveSegmentsHolder
import app.curves.ValueVector
import app.disposables.Disposable
import app.disposables.DisposableContainer
import app.errors.ErrorCollector
import app.functions.Subscriber
import app.listeners.Listener
import app.loaders.PointLoader
import app.logging.Logger
import app.reactive.Observer
import app.sync.SyncLock
import app.utils.Utils
import app.waypoints.Coordinates
import app.payment6.Waypoint
import app.payment6.WaypointType
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlin.reflect.KClass

// The four slots hold different kinds of objects depending on the constructor that built the holder.
class RouteHolder(
    var store: Any?,
    var points: Any?,
    var add: Any?,
    var endVelocityVector: Any?,
) : Observer, CurveSegmentsHolder {
    /**
     * With every slot null, the curve methods fill the three vector caches on first use.
     */
    constructor() : this(null, null, null, null)

    constructor(factory: CurveSegments) : this(factory, null, null, null)

    /**
     * Adapts the single segment so that the curve methods can read it through store.
     */
    constructor(segment: CurveSegment) : this(SegmentAdapter(segment, 14))

    /**
     * The fresh SyncLock in the fourth slot is the monitor that getViewModel synchronizes on.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultExtras: CreationExtras) :
            this(store, factory, defaultExtras, SyncLock(6))

    override fun onSubscribe(disposable: Disposable) {
        (points as DisposableContainer).add(disposable)
    }

    /**
     * Only items whose listener is this holder are accepted, and listeners are told the item's new
     * index at the end of the list.
     */
    fun addPoint(item: WaypointUpdater?) {
        checkOwner(item)

        val items = points as ArrayList<WaypointUpdater?>
        items.add(item)
        notifyInserted(items.size - 1, item)
    }

    /**
     * An index past the end gives null, but a negative index still throws.
     */
    fun getPoint(index: Int): WaypointUpdater? =
        (points as ArrayList<WaypointUpdater?>).let { if (it.size > index) it[index] else null }

    fun createPoint(location: Coordinates): WaypointUpdater {
        val waypoint = Waypoint(WaypointType.POINT_ON_MAP)
        waypoint.location = GeoMath.markerFor(location, 0f)
        // The returned updater carries this loader result stream, observed through Subscriber(2).
        val resultWaypoint = (endVelocityVector as PointLoader).load(location).observeOn(Subscriber(2))
        return WaypointUpdater(this, waypoint, resultWaypoint)
    }

    /**
     * Unlike createPoint, the wrapped item has no pending result stream.
     */
    fun wrapPoint(item: Waypoint): WaypointUpdater = WaypointUpdater(this, item, null)

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        return synchronized(endVelocityVector as SyncLock) {
            val viewModel = (store as ViewModelStore)[key]
            // A stored model of another type fails this check, and the else branch replaces it
            // under the same key.
            if (modelClass.isInstance(viewModel)) {
                val factory = points as ViewModelProvider.Factory
                if (factory is SavedStateViewModelFactory) {
                    // A cached model is still passed to a SavedStateViewModelFactory through
                    // onRequery before it is returned.
                    factory.onRequery(viewModel!!)
                }
                viewModel as T
            } else {
                val extras = MutableCreationExtras(add as CreationExtras)
                // Copies the default extras and adds the key, so the factory sees which entry it
                // is creating.
                extras[ViewModelProvider.VIEW_MODEL_KEY] = key
                val factory = points as ViewModelProvider.Factory
                val created: T = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                (store as ViewModelStore).put(key, created)
                created
            }
        }
    }

    fun notifyInserted(index: Int, item: WaypointUpdater?) {
        // The same callback reports inserts, replacements and removals, and a removal passes a
        // null item.
        for (listener in add as ArrayList<Listener>) listener.inserted(index, item)
    }

    fun setPoint(index: Int, item: WaypointUpdater?) {
        checkOwner(item)

        val items = points as ArrayList<WaypointUpdater?>
        // Detaches the item being overwritten by releasing its subscription and clearing its
        // listener.
        if (items.size > index) {
            val old = items[index]
            if (old != null) {
                Utils.release(old.subscription)
                old.listener = null
            }
        }
        if (items.size > index) {
            // Inside the list, the slot is overwritten and listeners get the same index.
            items[index] = item
        } else {
            // Past the end, add(index) throws unless index equals size; the item is then appended
            // and listeners are told the index it actually took.
            try {
                items.add(index, item)
            } catch (ex: Exception) {
                (store as Logger).error("Error on add item to route (index = $index, size = ${items.size}).", ex)
                items.add(item)
                notifyInserted(items.size - 1, item)
                return
            }
        }
        notifyInserted(index, item)
    }

    fun replacePoint(index: Int, item: WaypointUpdater?) {
        checkOwner(item)

        // Unlike setPoint, an index at or past the end throws here instead of appending.
        val items = points as ArrayList<WaypointUpdater?>
        val old = items[index]
        if (old != null) {
            Utils.release(old.subscription)
            old.listener = null
        }
        items[index] = item
        notifyInserted(index, item)
    }

    fun removeAt(index: Int) {
        val items = points as ArrayList<WaypointUpdater?>
        val item = try {
            // A bad index is logged along with the list size, and the exception is then rethrown
            // to the caller.
            items.removeAt(index)
        } catch (ex: Exception) {
            (store as Logger).error("Error on remove point by index from route (index = $index, size = ${items.size}).", ex)
            throw ex
        }
        // Detaches the removed item by releasing its subscription and clearing its listener.
        if (item != null) {
            Utils.release(item.subscription)
            item.listener = null
        }
        notifyInserted(index, null)
    }

    fun finishTask() {
        // Only the call that brings the counter to exactly zero completes the collector. For
        // example, a counter of 2 completes on the second call, and any later call goes negative
        // and does nothing.
        if ((endVelocityVector as AtomicInteger).decrementAndGet() == 0) (add as ErrorCollector).complete(store as Observer)
    }

    override fun onComplete() { finishTask() }

    /**
     * An error counts toward completion only when the collector reports it as handled.
     */
    override fun onError(e: Throwable) { if ((add as ErrorCollector).onErrorHandled(e)) finishTask() }

    fun checkOwner(item: WaypointUpdater?) {
        if (item == null) throw RuntimeException("Item is null.")
        // Items must point back to this holder, so an updater made by another holder is rejected.
        if (item.listener !== this) throw RuntimeException("Alien route item.")
    }

    override fun interpolatePosition(
        time: Long,
        start: ValueVector,
        end: ValueVector,
        tangent: ValueVector,
    ): ValueVector {
        // The output vector is copied from start once and then reused, so each call overwrites the
        // vector returned by the previous one.
        if (points == null) points = start.copy()
        val valueVector = points as ValueVector
        for (i in 0 until valueVector.size())
            // Dimension i is computed by segment i of store.
            valueVector[i] = (store as CurveSegments)[i].interpolate(time, start[i], end[i], tangent[i])
        return valueVector
    }

    override fun computeEndVelocity(p: ValueVector, q: ValueVector, r: ValueVector): ValueVector {
        // Cached in its own slot, separate from the position and velocity vectors, so the three
        // results never share storage.
        if (endVelocityVector == null) endVelocityVector = r.copy()
        val velocity = endVelocityVector as ValueVector
        for (i in 0 until velocity.size())
            velocity[i] = (store as CurveSegments)[i].endVelocity(p[i], q[i], r[i])
        return velocity
    }

    override fun computeVelocity(time: Long, p: ValueVector, q: ValueVector, r: ValueVector): ValueVector {
        // Lazily copied from r like the other caches, and each call overwrites the previous
        // velocity.
        if (add == null) add = r.copy()
        val velocity = add as ValueVector
        for (i in 0 until velocity.size())
            velocity.set(i, (store as CurveSegments)[i].velocity(time, p[i], q[i], r[i]))
        return velocity
    }

    override fun computeDuration(p: ValueVector, q: ValueVector, r: ValueVector): Long {
        var t = 0L
        // The duration is the longest across dimensions. For example, per-dimension values of 120,
        // 300 and 80 give 300, and an empty vector gives 0.
        for (i in 0 until p.size()) t = max(t, (store as CurveSegments)[i].duration(p[i], q[i], r[i]))
        return t
    }
}
