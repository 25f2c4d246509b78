package adapter;

/**
 * A list row's view as the header binder is handed it (ItemBinder.bind, which ConditionFunctions
 * overrides): the binder casts it to the header view contract (listing.ListHeaderContract), then
 * to TextItemHolder, and reads its text holder. Its callers call nothing on it.
 */
public interface ItemView {
}
