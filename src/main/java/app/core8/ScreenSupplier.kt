/*
 * Supplies values for a host by kind. Kind 0 builds menu data and kind 1 computes window-space
 * bounds, each while the host's observer records reads under a named key with its change callback.
 * Any other kind computes those bounds directly.
 */
package app.core8

import app.common.SelectionController
import app.core4.EmptyResult
import geometry.FocusCandidate as Bounds
import app.layout.Coordinates

class ScreenSupplier(
    val host: RuntimeSupport,
    val source: SelectionController,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val callback = host.onDataBuilderChanged
            val builder = CacheFactory(source, 0)
            // The menu data is built while the host records the state it reads.
            lateinit var result: Any
            // observeReads must run the block before it returns, or reading the lateinit result
            // throws.
            host.observer.observeReads("dataBuilder", callback) { result = builder.invoke() }
            result as EmptyResult
        }

        1 -> {
            val callback = host.onPositionerChanged
            // Kind 1 delegates to a kind-2 instance, so the bounds computation itself is what gets
            // observed.
            val positioner = ScreenSupplier(host, source, 2)
            lateinit var result: Any
            host.observer.observeReads("positioner", callback) { result = positioner.invoke() }
            result as Bounds
        }

        else -> {
            val coordinates = host.coordinatesProvider.invoke() as Coordinates
            // Content bounds are shifted by what localToWindow returns for 0L.
            source.contentBounds(coordinates).translate(coordinates.localToWindow(0L))
        }
    }
}
