package app.localization;

/**
 * Profile, onboarding and verification copy in one locale. StringsLookup picks the implementation
 * for a locale tag or language; every getter returns non-empty text. The two implementations
 * name some getters differently (LocalizedProfileStrings getAddPhotoPrompt, getCardDatePlaceholder,
 * getEmergencyContactLabel, getLogoutConfirmLabel, getPhotoRequiredHint, getRequiredDocumentsHint;
 * LocalizedStrings getAddPhotoLabel, getDocumentsHint, getEmergencyContactHint,
 * getExpiryPlaceholder, getLogOutConfirmLabel, getPhotoRequiredMessage) and no caller shows which
 * text is which, so each of these throws UnsupportedOperationException, naming the class and the
 * getter, in an implementation that does not declare it.
 */
public interface ProfileStrings {
    default String getAddPhotoPrompt() {
        throw missing("getAddPhotoPrompt");
    }

    default String getCardDatePlaceholder() {
        throw missing("getCardDatePlaceholder");
    }

    String getCodeEntryHint();

    /** The wait text shown after a code was sent, with the time it was sent filled in. */
    String getCodeSentMessage(String timeLabel);

    String getCountryCodeLabel();

    String getEditPhotoLabel();

    default String getEmergencyContactLabel() {
        throw missing("getEmergencyContactLabel");
    }

    String getExpirationDateLabel();

    String getFullNameLabel();

    String getLeaveConfirmMessage();

    default String getLogoutConfirmLabel() {
        throw missing("getLogoutConfirmLabel");
    }

    String getNotAddedLabel();

    String getPersonalInfoLabel();

    default String getPhotoRequiredHint() {
        throw missing("getPhotoRequiredHint");
    }

    default String getRequiredDocumentsHint() {
        throw missing("getRequiredDocumentsHint");
    }

    String getResetToNowLabel();

    String getStayLabel();

    String getViewPhotoLabel();

    default String getAddPhotoLabel() {
        throw missing("getAddPhotoLabel");
    }

    default String getDocumentsHint() {
        throw missing("getDocumentsHint");
    }

    default String getEmergencyContactHint() {
        throw missing("getEmergencyContactHint");
    }

    default String getExpiryPlaceholder() {
        throw missing("getExpiryPlaceholder");
    }

    default String getLogOutConfirmLabel() {
        throw missing("getLogOutConfirmLabel");
    }

    default String getPhotoRequiredMessage() {
        throw missing("getPhotoRequiredMessage");
    }

    private UnsupportedOperationException missing(String getter) {
        return new UnsupportedOperationException(getClass().getName() + " has no text for " + getter);
    }
}
