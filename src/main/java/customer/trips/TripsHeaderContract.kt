package customer.trips

/**
 * The header row of the trips list, as the list's adapter knows it: TripsHeaderHolder binds the
 * header text. It declares nothing of its own.
 */
interface TripsHeaderContract
