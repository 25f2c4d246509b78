package app.autofill;

/**
 * Stand-in for the UI toolkit's semantics action keys (outside code): each holds the
 * AccessibilityAction that performs it.
 */
public final class ActionIds {
    public static final SemanticsAction click = new SemanticsAction("OnClick");
    public static final SemanticsAction longClick = new SemanticsAction("OnLongClick");
    public static final SemanticsAction getLayout = new SemanticsAction("GetTextLayoutResult");
    public static final SemanticsAction setText = new SemanticsAction("SetText");
    public static final SemanticsAction insertText = new SemanticsAction("InsertTextAtCursor");
    public static final SemanticsAction setSelection = new SemanticsAction("SetSelection");
    public static final SemanticsAction performAction = new SemanticsAction("PerformImeAction");
    public static final SemanticsAction copy = new SemanticsAction("CopyText");
    public static final SemanticsAction cut = new SemanticsAction("CutText");
    public static final SemanticsAction paste = new SemanticsAction("PasteText");
    public static final SemanticsAction imeAction = new SemanticsAction("OnImeAction");

    private ActionIds() {
    }
}
