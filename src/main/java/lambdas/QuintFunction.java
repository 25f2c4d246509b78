package lambdas;

/**
 * A five-argument callback: the context, the chosen activity, whether the text is read-only, the
 * text, and the selected range.
 */
public interface QuintFunction {
    Object startProcessText(Object context, Object activity, Object readOnly, Object text, Object selection);
}
