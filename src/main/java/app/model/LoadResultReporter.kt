package app.model

/**
 * Handed to the model loader's load by whoever asks for the model; the loader reports the result
 * through the load status and its return value, and calls nothing on it yet.
 */
interface LoadResultReporter
