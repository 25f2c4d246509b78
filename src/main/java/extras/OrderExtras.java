package extras;

/**
 * The extra details an order snapshot carries besides its route, cost and services. The snapshot
 * only holds it; nothing reads into it yet.
 */
public final class OrderExtras {
}
