package textphase;

/**
 * The input phase a text field reports to accessibility services; a field not composing text is
 * in DEFAULT.
 */
public enum InputPhase {
    DEFAULT
}
