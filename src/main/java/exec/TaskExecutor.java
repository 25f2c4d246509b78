package exec;

/**
 * The task executor ServiceFactoryProvider hands on to SessionDependencies (kind 0) and to
 * ResultBundle (kind 2). ResultBundle takes it as its scheduler, so it is one; the callers call
 * nothing else on it.
 */
public abstract class TaskExecutor extends reactive.Scheduler {
}
