package messages;

/**
 * The estimate a PaidItemsSummary carries as its metadata. No caller reads a member of it.
 */
public class Estimation {
}
