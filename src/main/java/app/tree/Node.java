package app.tree;

import app.core7.NodeGroup;

/**
 * One node of a subscription tree. owner is the group that holds it; detach unhooks the node from
 * what it observes, and dispose releases it for good.
 */
public abstract class Node {
    public NodeGroup owner;

    public abstract void detach();

    public abstract void dispose();
}
