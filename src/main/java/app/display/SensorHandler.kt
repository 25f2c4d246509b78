package app.display

/**
 * The listener the session tracker keeps for its sensor manager; null until one is set. No caller
 * calls anything on it yet, so it declares nothing.
 */
class SensorHandler
