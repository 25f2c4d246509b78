package app.trip2

import app.map.overlay.SelectionConsumer

/**
 * The view of the active trip screen, as the trip's binders see it: the trip activity, whose
 * fields the binders read after casting to it (CustomerTripExtractor). Its one call runs a
 * callback once the screen's map layer is ready.
 */
interface ActivityEvent {
    fun runWithMap(callback: SelectionConsumer)
}
