package app.payment.profile;

/** Side effects that the personal info screen can show. */
public enum PersonalInfoEffect {
  /**
   * Constants are compared by identity; reordering changes each constant's ordinal.
   */
  SHOW_PERSONAL_INFO_STATE,
  SHOW_LOGOUT,
  SHOW_PHOTO_INSTRUCTIONS,
  SHOW_EDIT_AVATAR,
  OBTAIN_PHOTO,
  SHOW_PERMISSION_DECLINED,
  SHOW_LOAD_IMAGE_ERROR,
  SHOW_ACCOUNT_UPDATE_CONNECTION_ERROR,
  SHOW_UPDATE_ACCOUNT_ERROR,
  SHOW_REQUEST_PHOTO,
  SHOW_REFERRAL_CODE_SUCCESS,
  SHOW_REFERRAL_CODE_ERROR
}
