/*
 * Every field is read at invocation time, so each action sees the node's current state. Kinds 0
 * and 4 refresh the node through FocusNodeUtils and return Unit. Kinds 1, 2, 3 and 5 call
 * focusManager, kind 6 performs an action for the current scroll index, and any other kind shows
 * the input session or requests focus. Every branch except 0 and 4 returns Boolean.TRUE.
 */
package app.dispatch4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.ui.InputFieldState;
import app.compose.ui.ValueCallback;
import app.focus.FocusTarget;

import nodes.FocusNodeUtils;

import platforminput.SessionHandle;
import platforminput.WalletFlow;

/**
 * Runs one of the actions of a {@link DialogContentNode}, selected by {@code kind}.
 */
public final class LambdaAction implements Function0 {

    public final int kind;

    public final DialogContentNode owner;

    public LambdaAction(DialogContentNode dialogContentNode, int kind) {
        this.kind = kind;
        this.owner = dialogContentNode;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DialogContentNode dialogContentNode = this.owner;
        switch (kind) {
            case 0:
                FocusNodeUtils.refresh(dialogContentNode);
                return Unit.INSTANCE;
            case 1:
                // enterSelection and copy receive true, while cut and paste take no argument.
                dialogContentNode.focusManager.enterSelection(true);
                return Boolean.TRUE;
            case 2:
            {
                dialogContentNode.focusManager.copy(true);
                return Boolean.TRUE;
            }
            case 3:
                dialogContentNode.focusManager.cut();
                return Boolean.TRUE;
            case 4:
                FocusNodeUtils.refresh(dialogContentNode);
                return Unit.INSTANCE;
            case 5:
                dialogContentNode.focusManager.paste();
                return Boolean.TRUE;
            case 6:
                // Read now rather than when semantics were applied, so it can differ from the
                // published scrollIndex.
                int firstIndex = dialogContentNode.scrollState.index;
                ValueCallback wrapper = dialogContentNode.subcomposeState.actionCallback;
                wrapper.owner.actions.perform(firstIndex);
                return Boolean.TRUE;
            default:
                InputFieldState t = dialogContentNode.subcomposeState;
                FocusTarget spec = dialogContentNode.inputHandler;
                // When focused, the session is shown only if one exists; otherwise focus is
                // requested on inputHandler.
                if (t.hasFocus()) {
                    SessionHandle viewBounds = t.session;
                    // The session is cast to WalletFlow without a check.
                    if (viewBounds != null) ((WalletFlow) viewBounds).show();
                } else {
                    FocusTarget.request(spec);
                }
                return Boolean.TRUE;
        }
    }
}
