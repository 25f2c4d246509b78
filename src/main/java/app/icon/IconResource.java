package app.icon;

/**
 * The avatar the user info screen holds (CustomerUserInfoPresenter.avatar): a TextResource made
 * from the account's photo, or a freshly picked image. The screen releases the one it holds before
 * it takes another.
 */
public interface IconResource {
    void release();
}
