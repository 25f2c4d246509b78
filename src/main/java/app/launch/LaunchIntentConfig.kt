package app.launch

/**
 * What LaunchIntentSource publishes to its config subscribers. The launcher activity pushes the
 * NavigationInfo it reads from a launch intent's query parameters or extras as one.
 */
interface LaunchIntentConfig
