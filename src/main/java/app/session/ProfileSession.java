package app.session;

/**
 * The session the profile screen (app.editor.CustomerProfilePresenter) is built with; the order
 * documents screen passes its y8.OrderInfo here.
 *
 * The screen reads its texts through current(), but nothing declares what current() returns, so
 * that member is not written here.
 */
public interface ProfileSession {
}
