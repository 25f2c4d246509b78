package describers;

import reactive.Single;

/**
 * A piece of order state that the order streams combine: its held values and its key sets.
 * CreateOrderStream2 stores its pickup describer (PickupWaypointStateDescriber, by way of
 * KeyedStateHolder) in a slot of this type and hands values and changes to the driver search and
 * payment availability nodes. KeyedStateHolder sets both when it is built.
 */
public abstract class StateDescriber {
    /** The held values. */
    public Single values;
    /** The key sets. */
    public Single changes;
}
