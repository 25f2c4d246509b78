package app.screens;

/**
 * A session's view: SessionListener and StatusListener extend it, and BaseSession casts the view
 * it detaches to it. It has no members.
 */
public interface ScreenView {
}
