package app.cost;

/**
 * The estimated cost a service class's cost entry carries. The service-class list hands it on to
 * each row unread; no caller reads a member of it yet.
 */
public final class EstimatedCost {
}
