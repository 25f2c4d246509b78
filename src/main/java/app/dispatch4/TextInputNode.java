/*
 * Node that registers itself with an Account while attached and records its latest layout
 * coordinates. onAttach stores the node as the account's attachedNode, and onDetach hands removal
 * to Account.detach. onPositioned writes each new coordinates value into focusState, which starts
 * out holding null.
 */
package app.dispatch4;

import app.chain.CoordinatorNode;
import logging.Log2;
import app.compose.ui.InputFieldState;
import app.core6.ComposeUtils;
import app.core6.MutableBooleanState;

import selection.Logger2;

import nodes.GlobalPositionAware;
import nodes.LayoutCoordinates;
import nodes.LayoutNodeAware;
import nodes.LocalsConsumer;

public final class TextInputNode extends CoordinatorNode
        implements LayoutNodeAware, GlobalPositionAware, LocalsConsumer {

    public Account manager;
    public InputFieldState textFieldState;
    public Logger2 editProcessor;
    public final MutableBooleanState focusState;

    public TextInputNode(Account manager, InputFieldState textFieldState, Logger2 editProcessor) {
        this.manager = manager;
        this.textFieldState = textFieldState;
        this.editProcessor = editProcessor;
        this.focusState = ComposeUtils.stateOf(null);
    }

    @Override
    public final void onAttach() {
        Account manager = this.manager;
        Account textInputAdapter = manager;
        if (textInputAdapter.attachedNode != null) {
            Log2.error("Expected textInputModifierNode to be null");
        }

        // Runs even after the error is logged, so a second node attaching replaces the first
        // rather than being rejected.
        textInputAdapter.attachedNode = this;
    }

    @Override
    public final void onDetach() {
        Account manager = this.manager;
        manager.detach(this);
    }

    @Override
    public final void onPositioned(LayoutCoordinates layoutCoordinates) {
        this.focusState.setValue(layoutCoordinates);
    }

}
