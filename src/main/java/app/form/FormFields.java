package app.form;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ScopeUpdate;
import app.elevation.FillBackgroundContent;
import app.status.InputHolder;

/**
 * The form's input field: the holder's text on a background that shows whether the field is
 * expanded or pressed. Stand-in for Compose drawing: nothing is drawn; the group's restart scope
 * re-runs it with the same arguments (FillBackgroundContent in its input-field mode).
 */
public final class FormFields {
    private FormFields() {
    }

    public static void inputField(InputHolder holder, Chain modifier, boolean expanded, boolean pressed, Composer composer, int changed) {
        composer.startRestartGroup(1208425466);
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FillBackgroundContent(holder, modifier, expanded, pressed, changed);
        }
    }
}
