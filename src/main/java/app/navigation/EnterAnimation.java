package app.navigation;

/**
 * How a screen of the sign-up flow comes in. The company and profile pick screens set
 * RIGHT_TO_LEFT when the user picks or creates one and hand it on from getEnterAnimation; the
 * verification handler passes a presenter's enter and exit animations on to the contact change.
 */
public enum EnterAnimation {
    RIGHT_TO_LEFT
}
