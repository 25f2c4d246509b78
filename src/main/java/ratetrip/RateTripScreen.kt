package ratetrip

/**
 * The screen that rates a finished trip (RateTripActivity). It declares nothing of its own.
 */
interface RateTripScreen
