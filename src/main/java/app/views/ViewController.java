package app.views;

import app.plugin.ViewAction;

/**
 * Carries out view actions. The dispatch consumer's fallback kind hands the action it was given
 * to perform.
 */
public interface ViewController {
    void perform(ViewAction action);
}
