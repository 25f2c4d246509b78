package app.listing;

import androidx.recyclerview.widget.RecyclerView;

import app.lazylist.ItemPosition;

/**
 * An optional footer adds one row after countItems(), so the footer sits at position countItems().
 */
public abstract class ExpandableAdapter
        extends RecyclerView.Adapter {
	public boolean hasFooter;

	public abstract int countItems();
	public abstract int getSectionOffset(int section, int offset);
	public abstract ItemPosition getItemAt(int position);

	@Override
	public final int getItemCount() {
		final int count = countItems();
		return hasFooter ? count + 1 : count;
	}

	/**
	 * The last adapter position, where the footer sits while hasFooter is set; read after hasFooter
	 * is cleared it is one before the removed footer's position.
	 */
	public final int footerPosition() {
		return getItemCount() - 1;
	}
}
