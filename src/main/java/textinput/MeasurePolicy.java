package textinput;

import app.decode.AnnotatedLine;

/**
 * What a text field shows once its visual transformation ran over the edited text: the node
 * publishes text as the field's display text, beside the edited text itself.
 */
public final class MeasurePolicy {
    public final AnnotatedLine text;

    public MeasurePolicy(AnnotatedLine text) {
        this.text = text;
    }
}
