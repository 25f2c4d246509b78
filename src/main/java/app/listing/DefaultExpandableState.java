/*
 * Expandable state whose flag starts as expanded and is changed through the public field.
 */
package app.listing;

public final class DefaultExpandableState
        implements ExpandableState {
	public boolean expanded = true;

	@Override
	public final boolean isExpanded() {
        return expanded;
	}
}
