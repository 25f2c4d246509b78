package presentation;

import app.screens.ScreenEvent;

/**
 * A presenter that a screen's view is attached to and detached from. The screen controller detaches
 * the old view before it attaches a new one, and never attaches the same view twice.
 */
public interface Presenter {
    void attachView(ScreenEvent view);

    void detachView(ScreenEvent view);
}
