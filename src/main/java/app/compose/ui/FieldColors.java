package app.compose.ui;

/**
 * The search field's colours: SearchFieldContent holds them as colors and passes them on to
 * CommonUtils.searchField.
 */
public interface FieldColors {
}
