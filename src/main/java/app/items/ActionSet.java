package app.items;

/**
 * The actions a panel shows below its content. Panels only hand it on to their layout, so it has
 * no members of its own.
 */
public interface ActionSet {
}
