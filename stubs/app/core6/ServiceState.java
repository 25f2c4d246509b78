package app.core6;

/**
 * Stand-in for the Compose runtime's recomposer state, from shut down to having work pending.
 * Code waits for ShutDown to know the recomposer has ended.
 */
public enum ServiceState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
