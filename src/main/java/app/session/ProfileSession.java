package app.session;

/**
 * The session the profile screen (app.editor.CustomerProfilePresenter) is built with; the order
 * documents screen passes its y8.OrderInfo here (CustomerOrderDocumentsPresenter.java:177).
 *
 * The screen reads its texts through current() (CustomerProfilePresenter.kt:76, 187, 322, 329-330),
 * but no first-commit line declares what current() returns, so that member is not written here.
 */
public interface ProfileSession {
}
