package threading;

/**
 * The session's main-thread handler (TrackingProcessor.mainHandler and getMainHandler): the
 * session takes its location and path timers' pending tasks back with removeCallbacks. The
 * session passes it on to PromptController (handler.HandlerView), ConnectionStateListener
 * (handlers.HandlerView), ForkTree (ui.HandlerView), ResultDispatcher (app.handlers.HandlerView),
 * LibraryThrottler (app.handler.HandlerView) and VerificationCodePresenter (app.views.HandlerView,
 * through ScreenController's TrackingProcessor session), so it extends each of those types.
 */
public interface HandlerView extends handler.HandlerView, ui.HandlerView, app.handlers.HandlerView,
        app.handler.HandlerView, app.views.HandlerView {
}
