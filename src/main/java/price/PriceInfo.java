package price;

/**
 * The price of a vehicle type row: ListItemModel holds it and compares it with equals to tell
 * whether the row's content changed.
 */
public interface PriceInfo {
}
