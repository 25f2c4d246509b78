package rules;

/**
 * The rules an order's state carries, as the order state holds them. Callers only hold them.
 */
public interface OrderRules {
}
