package suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame a suspending function keeps between its suspension points. The analyzer's
 * continuations extend it: each keeps its locals and the resumed result in its own fields and
 * re-enters its function from invokeSuspend. It is a Kotlin runtime continuation frame, so the
 * runtime resumes it as it resumes any compiled suspend function's frame, and completion is the
 * caller's continuation it hands the result to.
 */
public abstract class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(Continuation completion) {
        super(completion);
    }
}
