package app.filter;

/**
 * What a list binder hands its bound list view to show the items through (the items' adapter);
 * setting a new one resets the bound view.
 */
public interface ListFilter {
}
