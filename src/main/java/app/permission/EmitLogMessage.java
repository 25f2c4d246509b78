/*
 * Builds, when asked, the log line for an action or intent that was emitted, with the layout
 * chosen by kind. ScreenController.emitAction creates one with kind 0 and hands it to
 * logger.trace. Any other kind treats the owner as a view model.
 */
package app.permission;

import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.ErrorCode;
import app.ui.list.Registrar;
import session.BaseClient;
import logging.LogMessage;
import logging.LogMessageSupplier;
import text.StringChecks;

public final class EmitLogMessage implements LogMessageSupplier {

    public final int kind;
    public final Object event;
    public final Registrar owner;

    public EmitLogMessage(Registrar owner, Object event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final LogMessage createMessage() {
        // Kind 0 reads owner and event as ScreenController and ErrorCode, and other kinds as
        // BaseClient and ActionCode, so a pair that doesn't match throws ClassCastException.
        switch (kind) {
        case 0: {
            ScreenController controller = (ScreenController) owner;
            ErrorCode action = (ErrorCode) event;
            String actionName = action.getClass().getSimpleName();
            String screenTag = controller.getTag();
            Object[] args = { actionName, null, screenTag };
            return new LogMessage("Emit action: {} {}\n{}", args);
        }
        default: {
            BaseClient viewModel = (BaseClient) owner;
            ActionCode action = (ActionCode) event;
            String actionName = action.getClass().getSimpleName();
            String viewModelName = viewModel.getClass().getSimpleName();
            // getSimpleName is empty for anonymous classes, so the log falls back to the view
            // model's toString.
            String viewModelClassName = StringChecks.hasText(
                    viewModelName)
                            ? viewModelName
                            : viewModel.toString();
            Object[] args = { actionName, "", viewModelClassName };
            return new LogMessage("Emit intent: {}{}\n{}", args);
        }
        }
    }
}
