/*
 * Runnable that, when run, shows a personal info effect carrying the given image source: index 0
 * shows OBTAIN_PHOTO and any other index shows SHOW_PERMISSION_DECLINED.
 */
package app.payment.profile;

public final class PhotoRequestTask implements Runnable {
  public final int index;
  public final app.account.PersonalInfoPresenter view;
  public final app.permission.ImageSource state;

  public PhotoRequestTask(
      app.account.PersonalInfoPresenter view,
      app.permission.ImageSource state,
      int index) {
    this.index = index;
    this.view = view;
    this.state = state;
  }

  @Override
  public void run() {
    switch (index) {
      case 0:
        view.showEffect(PersonalInfoEffect.OBTAIN_PHOTO, state);
        break;
      default:
        view.showEffect(PersonalInfoEffect.SHOW_PERMISSION_DECLINED, state);
        break;
    }
  }
}
