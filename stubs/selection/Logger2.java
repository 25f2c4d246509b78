package selection;

import app.compose.ui.InputFieldState;

/**
 * Stand-in for the outside UI toolkit's text-field selection manager: it holds the state of the
 * field whose selection it manages (null until a field is attached), and the field's nodes keep it
 * to reset that state's highlighted ranges.
 */
public final class Logger2 {
    public InputFieldState state;
}
