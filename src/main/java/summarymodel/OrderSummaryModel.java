package summarymodel;

/**
 * The order summary model CustomerOrderSummaryScreen casts the provider's value to and sets on its
 * presenter; nothing is called on it.
 */
public interface OrderSummaryModel {
}
