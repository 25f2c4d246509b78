package listing;

/**
 * Marker of a list's row view holders (the search list's rows through SearchListItem): a view
 * holder implements it beside its RecyclerView base, so it is an interface with no members of its
 * own.
 */
public interface ItemBase {
}
