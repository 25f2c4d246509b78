package app.selection;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * A text field's value with its cursor, and the boundaries around the cursor that deletions step
 * to (SwitchLambda kinds 2 to 7). g is the field's value; f is its selection packed in a long,
 * the cursor in the low 32 bits. e() and c() are boundaries before the cursor, d() and b()
 * boundaries after it; each is null where there is none.
 */
public abstract class TextState {
    public final TextFieldValue g;

    public final long f;

    protected TextState(TextFieldValue g, long f) {
        this.g = g;
        this.f = f;
    }

    public abstract Integer b();

    public abstract Integer c();

    public abstract Integer d();

    public abstract Integer e();
}
