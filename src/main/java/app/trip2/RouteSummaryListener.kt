package app.trip2

/**
 * Marks the row that shows a route summary; the row binds its labels and icons itself, so the
 * listener asks for nothing more.
 */
interface RouteSummaryListener
