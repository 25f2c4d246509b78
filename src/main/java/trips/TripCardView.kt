package trips

/**
 * One trip card of the trips list (TripCardHolder). It declares nothing of its own.
 */
interface TripCardView
