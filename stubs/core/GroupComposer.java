package core;

import app.core6.ScopeUpdate;

/**
 * Stand-in for the Compose runtime's composer (outside code) under the name the booking
 * composables' restart lambdas (app.ui.booking ContentLambda, SessionLambda, LayoutLambda,
 * PaintLambda) cast their receiver to. They hand it on to the composable they re-call
 * (toggles.ToggleRows.ToggleRow, app.codec.AbstractEncoder.CountryPickerContent and
 * CountryPickerField), which opens a restart group with it and keeps the restart lambda in the
 * scope endRestartGroup returns. Compose can't draw here: every body runs (shouldExecute is true)
 * and groups only mark structure.
 */
public final class GroupComposer {
    public GroupComposer startRestartGroup(int key) {
        return this;
    }

    /** The scope a recomposition would restart from; the caller stores its lambda in it. */
    public ScopeUpdate endRestartGroup() {
        return new ScopeUpdate();
    }

    /** Whether the body runs: always, since nothing was drawn before. */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public void skipToGroupEnd() {
    }
}
