package app.executors;

/**
 * The core component's task executor: AppComponent takes it from getTaskExecutor(), checks it
 * is there and hands it to the trip details and trip options loaders.
 */
public interface TaskExecutor {
}
