package app.animation;

/**
 * The scope the labelled field's error label is composed in (LabeledFieldContent's first
 * argument); the label only casts to it and calls nothing on it.
 */
public interface VisibilityScope {
}
