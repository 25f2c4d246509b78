package app.dispatch8;

import bottombar.BottomBarAnimator;

/**
 * The host of a screen's bottom bars as the no-internet bar's click handler holds it
 * (ClickHandler.screen). BaseActivity.showNoInternetBar passes its BottomBarHost (a cast of its
 * noInternetBar value) into ClickHandler's slot of this type: a one-way flow, so BottomBarHost
 * extends this and it is not the same type. ClickHandler.onClick reads state, the bar shown now
 * (null when none is), and throws on null before acting; the field is the host's own, moved up
 * here as that read goes through this type.
 */
public abstract class BaseCardInfo {
    /** The bar shown now; null when none is. */
    public BottomBarAnimator state;
}
