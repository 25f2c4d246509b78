package app.display

/**
 * The session tracker's process-wide sensor state, made once with the tracker. No caller reads
 * anything from it yet, so it holds nothing.
 */
class SensorCache
