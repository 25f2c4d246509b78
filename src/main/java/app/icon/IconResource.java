package app.icon;

/**
 * The avatar the user info screen holds (CustomerUserInfoPresenter.avatar): a TextResource made
 * from the account's photo, or a freshly picked image. The screen releases the one it holds before
 * it takes another. It is an app.icons.IconResource: showUserInfo hands the held avatar to
 * PendingRequest as its source.
 */
public interface IconResource extends app.icons.IconResource {
    void release();
}
