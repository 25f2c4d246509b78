package price;

/**
 * The price of a vehicle type row: ListItemModel holds it and compares it with equals when it
 * tells rows apart.
 */
public interface PriceInfo {
}
