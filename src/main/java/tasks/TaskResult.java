package tasks;

/**
 * The outcome of a background task, such as fetching the remote configs: a TaskSuccess when it
 * finished, any other result when it did not. Config fetchers test for TaskSuccess.
 */
public abstract class TaskResult {
}
