package vd0;

/**
 * Stand-in for the shrunk coroutines library (outside code): a suspended task waiting for its
 * result. resume hands it the value, running the rest of the task in the given context.
 */
public interface ResumableTask {
    void resume(ResumeContext context, Object value);
}
