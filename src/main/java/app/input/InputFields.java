package app.input;

import app.chain.Chain;
import app.core6.Composer;
import app.decode.TextStyleSet;
import app.events2.EventChannel;
import app.form.FieldSuggestion;
import app.node.NodeUpdaters;

/**
 * The text input of a field row: the field's value, its styles (with and without the row's
 * colour), whether it is enabled, focused and editable, and the callback its edits go to (a
 * one-argument function, taken as the Kotlin callers hold it).
 * Stand-in for Compose drawing: nothing is drawn or typed; the input is only emitted as a layout
 * node of the composer, holding its modifier.
 */
public final class InputFields {
    private InputFields() {
    }

    public static void inputField(FieldSuggestion value, boolean enabled, EventChannel trailingIcon,
            TextStyleSet coloredStyle, TextStyleSet style, long shape, long color, boolean focused, boolean editable,
            Chain modifier, Object onValueChange, Composer composer, int changed) {
        Object node = composer.createNode(NodeUpdaters.nodeFactory);
        NodeUpdaters.setModifier.invoke(node, modifier);
    }
}
