package app.payment.profile;

/** Action-inspired enum that represents actions that are triggered in the UI. */
public enum PersonalInfoAction {
  /**
   * IRRELEVANT is declared first, so it has ordinal 0; reordering shifts every ordinal.
   */
  IRRELEVANT(),
  LOGOUT_CLICK(),
  LOGOUT_CONFIRMED(),
  SELECT_PHOTO_CLICK(),
  PHOTO_INSTRUCTIONS_CONFIRMED(),
  PHOTO_TYPE_SELECTED(),
  PHOTO_SELECTED(),
  GO_TO_APPLICATION_SETTINGS(),
  DELETE_CURRENT_PHOTO(),
  FULL_NAME_INPUT(),
  SECONDARY_INPUT(),
  RETRY_UPDATE(),
  NEED_HELP_CLICK(),
  REFERRAL_STATUS_CONFIRMED(),
  CONTINUE_CLICK()
}
