package steps;

import java.util.function.Consumer;

import app.order.stream.CreateOrderStream2;
import app.steps.StepBase;

/**
 * Base of the pickup sheet step (SyncStateMachine). StepEventHandler holds that step as a
 * StepBase and reads its listener, store and isReady(), so this base is a StepBase; the
 * constructor hands the step's listener and order stream on to it.
 */
public abstract class BaseStep extends StepBase {
    public BaseStep(Consumer listener, CreateOrderStream2 model) {
        super(listener, model);
    }
}
