package app.trip2

/**
 * A button row of the trip screen's actions, as the list's adapter knows it (ButtonHolder). It
 * declares nothing of its own.
 */
interface TripActionListener
