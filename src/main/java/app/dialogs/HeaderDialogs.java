package app.dialogs;

import app.chain.Chain;
import androidx.compose.ui.Alignment;
import app.core6.Composer;
import app.core6.ScopeUpdate;
import app.elevation.DialogContent;
import kotlin.jvm.functions.Function0;

/**
 * The dialog with an icon header: optional icon, title and message, with confirm, cancel and
 * dismiss actions and the colours its buttons take. Stand-in for Compose drawing: nothing is
 * drawn, so no action is ever taken; the group's restart scope re-runs it with the same arguments
 * (DialogContent).
 */
public final class HeaderDialogs {
    private HeaderDialogs() {
    }

    public static void HeaderDialogContent(Chain modifier, Integer iconRes, Function0 onDismiss, Function0 onConfirm,
            Function0 onCancel, String title, String message, Alignment.Horizontal colors, Composer composer, int changed) {
        composer.startRestartGroup(-1418632710);
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogContent(modifier, iconRes, onDismiss, onConfirm, onCancel, title, message, colors, changed);
        }
    }
}
