package personal;

import app.payment.profile.NameValidationError;

import images.IconResource;

/**
 * What the personal info screen shows: the name entered and how it validated, the referral code,
 * whether continuing is allowed, and the chosen photo.
 */
public final class PersonalInfoState {
    public final String fullName;
    public final NameValidationError nameStatus;
    public final String secondaryValue;
    public final boolean continueEnabled;
    public final IconResource photo;

    public PersonalInfoState(String fullName, NameValidationError nameStatus, String secondaryValue,
            boolean continueEnabled, IconResource photo) {
        this.fullName = fullName;
        this.nameStatus = nameStatus;
        this.secondaryValue = secondaryValue;
        this.continueEnabled = continueEnabled;
        this.photo = photo;
    }
}
