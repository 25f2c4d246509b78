package app.transitions;

/**
 * How an activity closes itself (ExitAnimated.finishWithAnimation): BaseActivity keeps the
 * platform's transition for DEFAULT_SYSTEM and NONE and overrides it for the others; the bottom
 * sheet activity fades out, the bonus and promo screens name FADE and TO_BOTTOM. Its own type: no
 * first-commit line hands an app.animation.EnterAnimation into one of its slots.
 */
public enum EnterAnimation {
    DEFAULT_SYSTEM,
    NONE,
    FADE,
    TO_BOTTOM
}
