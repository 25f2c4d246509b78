package navigation;

import presenters.BasePresenter;

/**
 * A screen controller that owns a presenter and hands it out.
 */
public interface PresenterOwner {
    BasePresenter getPresenter();
}
