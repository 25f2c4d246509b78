package app.events;

/**
 * An event a screen controller handles. MainMenuPresenter.handleAction takes one and casts it to
 * MenuEventPair, so a MenuEventPair is one; the handler reads the pair's own action and payload,
 * and nothing of this type.
 */
public interface ScreenEvent {
}
