package adapter;

/**
 * A list row as the header binder is handed it (ItemBinder.bind, which ConditionFunctions
 * overrides): the binder casts it to a listing.HeaderItem, which is one. Its callers call nothing
 * on it.
 */
public interface Item {
}
