package vd0;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for the shrunk coroutines library's dispatcher (outside code) that a resumed task runs
 * the rest of its work in (see ResumableTask); it dispatches as the coroutines library's own
 * dispatchers do.
 */
public abstract class ResumeContext extends CoroutineDispatcher {
}
