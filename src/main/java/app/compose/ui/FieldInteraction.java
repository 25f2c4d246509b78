package app.compose.ui;

/**
 * The search field's interaction source: SearchFieldContent holds it as interactionSource and
 * passes it on to CommonUtils.searchField.
 */
public interface FieldInteraction {
}
