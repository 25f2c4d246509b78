package tasks;

/**
 * A piece of work done when run is called. The queue's update tasks (BatchUpdateTask,
 * KeyedUpdateTask) implement it; each call does the task's whole update.
 */
public interface Action {
    void run();
}
