package app.presenter3;

/**
 * A worker's timer binder (BaseWorker.timer): BaseWorker stores a DefaultBinder in it in variant 1
 * and the ListBinder createHolderProperty makes otherwise, so both are PropertyBinders through
 * MappedBinder, which implements this. RoutePlanController casts the timer back to DefaultBinder.
 * The screens' schedule(task, flag, delay) calls on it stay a member gap: no caller shows what the
 * flag and the delay do.
 */
public interface PropertyBinder {
}
