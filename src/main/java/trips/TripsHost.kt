package trips

/**
 * The screen that hosts the pager of the passenger's trips (PassengerTripsActivity). It declares nothing of its own.
 */
interface TripsHost
