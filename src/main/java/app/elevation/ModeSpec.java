package app.elevation;

/**
 * A mode content's spec. ModeContentWrapper holds it and hands it on to the content it draws.
 */
public interface ModeSpec {
}
