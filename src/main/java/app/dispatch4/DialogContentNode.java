/*
 * Publishes a text field's state to an accessibility semantics scope. applySemantics reads the
 * current text, display text and selection from sizeInfo and measurePolicy. It then registers
 * actions whose handlers are MainScreen, TapAction and LambdaAction objects bound back to this
 * node, so they read its fields when run, not when registered. Editing actions depend on
 * isSingleColumn, and copy and cut also depend on a non-empty selection outside preview.
 * setTextIfChanged replaces a field's whole text, going through its change listener when one is
 * set.
 */
package app.dispatch4;

import app.autofill.AccessibilityAction;
import app.autofill.ActionIds;
import app.autofill.SemanticsKeys;
import app.autofill.SemanticsProperties;
import app.autofill.SemanticsScope;

import app.compose.ui.InputFieldState;
import app.compose.ui.ValueCallback;

import app.decode.AnnotatedLine;
import app.decode.SelectionRange;
import app.decode.TextUnitUtils;

import app.focus.FocusTarget;

import selection.Logger2;

import textinput.ChangeListener;
import textinput.ClearMutation;
import textinput.CreditBalanceCompanion;
import textinput.EmptyItem;
import textinput.MeasurePolicy;
import textinput.Mutation;
import textinput.ScopeOwner;
import textinput.ScrollIndexValue;
import textinput.SetTextMutation;

import textphase.InputPhase;

import nodes.BaseNode;
import nodes.SemanticsProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.a0_2;

/**
 * Node that publishes a text field's text, selection and editing actions as semantics.
 */
public final class DialogContentNode extends BaseNode
        implements SemanticsProvider {

    public CreditBalanceCompanion layoutState;
    public Logger2 focusManager;
    public FocusTarget inputHandler;
    public InputFieldState subcomposeState;
    public ScopeOwner sizeInfo;

    public EmptyItem scrollState;

    public boolean isSingleColumn;
    public boolean isPreview;
    public MeasurePolicy measurePolicy;

    @Override
    public final boolean providesSemantics() {
        return true;
    }

    @Override
    public final void applySemantics(SemanticsScope scope) {
        // Captured once and reused both for the preview marker and for the copy gate below.
        boolean preview = this.isPreview;

        AnnotatedLine composedText = this.sizeInfo.text;
        SemanticsProperties.editableText.assign(scope, composedText);
        AnnotatedLine text = this.measurePolicy.text;
        SemanticsProperties.displayText.assign(scope, text);
        // The raw selection of sizeInfo is wrapped in a new SelectionRange before publishing.
        SelectionRange selection = new SelectionRange(this.sizeInfo.selection);
        SemanticsProperties.selectionRange.assign(scope, selection);
        SemanticsProperties.inputPhase.assign(scope, InputPhase.DEFAULT);

        scope.set(ActionIds.getLayout, new AccessibilityAction(null, new MainScreen(this, 0)));

        // multiColumn is a marker carrying only Unit, present only when the node is not
        // single-column; preview below works the same way.
        if (!this.isSingleColumn) scope.set(SemanticsProperties.multiColumn, Unit.INSTANCE);

        if (preview) {
            scope.set(SemanticsProperties.preview, Unit.INSTANCE);
        }

        // This local gates setText, insertText, cut and paste below.
        boolean singleColumn = this.isSingleColumn;
        SemanticsProperties.singleColumn.assign(scope, singleColumn);
        SemanticsKeys.registerAction(scope, new MainScreen(this, 1));

        if (singleColumn) {
            scope.set(ActionIds.setText, new AccessibilityAction(null, new MainScreen(this, 2)));
            // Unlike the other MainScreen handlers, this one also captures the scope itself.
            scope.set(ActionIds.insertText, new AccessibilityAction(null, new MainScreen(this, scope)));
        }

        scope.set(ActionIds.setSelection, new AccessibilityAction(null, new TapAction(this, 0)));

        // The published index is a snapshot, whereas the performAction handler (LambdaAction kind
        // 6) reads scrollState.index again when invoked.
        int index = this.scrollState.index;
        scope.set(SemanticsProperties.scrollIndex, new ScrollIndexValue(index));
        scope.set(ActionIds.performAction, new AccessibilityAction(null, new LambdaAction(this, 6)));

        // click uses LambdaAction kind 7, which falls through to that class's default branch;
        // longClick uses kind 1.
        scope.set(ActionIds.click, new AccessibilityAction(null, new LambdaAction(this, 7)));
        scope.set(ActionIds.longClick, new AccessibilityAction(null, new LambdaAction(this, 1)));

        // Copy needs a non-empty selection and no preview, and cut also needs single-column mode.
        // A collapsed selection registers neither.
        if (!SelectionRange.isEmpty(this.sizeInfo.selection) && !preview) {
            scope.set(ActionIds.copy, new AccessibilityAction(null, new LambdaAction(this, 2)));
            if (singleColumn) {
                scope.set(ActionIds.cut, new AccessibilityAction(null, new LambdaAction(this, 3)));
            }
        }

        if (singleColumn) {
            // Paste depends only on single-column mode, not on the selection.
            scope.set(ActionIds.paste, new AccessibilityAction(null, new LambdaAction(this, 5)));
        }
    }

    /**
     * Does nothing unless hadFocusChange is true, and never compares newText with the current
     * text.
     */
    public static void setTextIfChanged(InputFieldState state, String newText, boolean hadFocusChange) {
        if (!hadFocusChange) {
            return;
        }
        ChangeListener textUndoManager = state.changeListener;
        ValueCallback textSetter = state.valueCallback;
        // With a change listener, the clear and set-text mutations are applied to the current
        // value as one list. The listener is then told of the result with a null first argument
        // before the setter receives it.
        if (textUndoManager != null) {
            List newValue = a0_2.i(new Mutation[]{new ClearMutation(), new SetTextMutation(newText, 1)});
            ScopeOwner textFieldValue = state.value;
            ScopeOwner result = textFieldValue.apply(newValue);
            textUndoManager.onChange(null, result);
            textSetter.invoke(result);
        } else {
            // Without a listener, the value is built directly with the cursor collapsed at the
            // end. For "abc" the range is (3, 3).
            String newValue = newText;
            textSetter.invoke(
                    new ScopeOwner(
                            newValue, TextUnitUtils.range(newText.length(), newText.length()), 4));
        }
    }
}
