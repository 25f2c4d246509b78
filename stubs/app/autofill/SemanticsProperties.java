package app.autofill;

/**
 * Stand-in for the UI toolkit's semantics property keys (outside code). EDITABLE_TEXT is the same
 * key as editableText.
 */
public final class SemanticsProperties {
    public static final SemanticsAction editableText = new SemanticsAction("EditableText");
    public static final SemanticsAction EDITABLE_TEXT = editableText;
    public static final SemanticsAction displayText = new SemanticsAction("Text");
    public static final SemanticsAction selectionRange = new SemanticsAction("TextSelectionRange");
    public static final SemanticsAction inputPhase = new SemanticsAction("ImeAction");
    public static final SemanticsAction singleColumn = new SemanticsAction("IsEditable");
    public static final SemanticsAction multiColumn = new SemanticsAction("Disabled");
    public static final SemanticsAction preview = new SemanticsAction("Password");
    public static final SemanticsAction scrollIndex = new SemanticsAction("ScrollIndex");
    public static final SemanticsAction TAG = new SemanticsAction("TestTag");
    public static final SemanticsAction FOCUSED = new SemanticsAction("Focused");
    public static final SemanticsAction DATA_TYPE = new SemanticsAction("ContentDataType");
    public static final SemanticsAction contentDescription = new SemanticsAction("ContentDescription");
    public static final SemanticsAction roleKey = new SemanticsAction("Role");
    public static final SemanticsAction liveRegion = new SemanticsAction("LiveRegion");

    private SemanticsProperties() {
    }
}
