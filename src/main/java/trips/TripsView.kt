package trips

/**
 * The trips list screen as its presenter knows it (CustomerTripsActivity); a call event on a trip
 * dials from it. It declares nothing of its own.
 */
interface TripsView
