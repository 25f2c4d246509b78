package launch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import scope.ContextScope;

/**
 * Makes the coroutine scopes that state holders launch their work in. A scope always carries a
 * Job, so cancelling it cancels everything launched in it.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** The scope of the given context, with a new Job added when the context has none. */
    public static ContextScope createScope(CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new ContextScope(context);
    }
}
