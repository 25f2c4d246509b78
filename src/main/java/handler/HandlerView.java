package handler;

/**
 * The handler the app component hands out (di4.AppComponent.getHandlerView) and BaseScreen keeps
 * as handler2: BaseScreen posts its display action with post, PromptController removes its
 * pending dismiss task with removeCallbacks. NotificationDetailsPresenter stores
 * getHandlerView() into a handlers.HandlerView and SessionComponent into an app.view.HandlerView,
 * so this type extends both (postDelayed and removeCallbacks come from them).
 */
public interface HandlerView extends handlers.HandlerView, app.view.HandlerView {
    boolean post(Runnable task);
}
