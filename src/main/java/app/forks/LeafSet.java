/*
 * Set of the current leaf vertices of a ForkTree that reports ambiguity changes to the tree's
 * observers; plain add and remove throw, so every change goes through addLeaf or removeLeaf.
 */
package app.forks;

import java.util.HashSet;
import java.util.LinkedList;

import app.payment6.Location2;

public final class LeafSet extends HashSet<Vertex> {
    public final ForkTree tree;

    public LeafSet(ForkTree tree) {
        this.tree = tree;
    }

    @Override
    public final boolean add(Vertex vertex) {
        throw new RuntimeException("Use addLeaf() method");
    }

    @Override
    public final boolean remove(Object o) {
        throw new RuntimeException("Use removeLeaf() method");
    }

    /**
     * A leaf replaces its parent, so extending a branch keeps the size the same; only growing from
     * exactly one leaf to more fires onPathChanged(false, null). Example: adding D to {C}, where
     * D's parent is not in the set, gives {C, D}.
     */
    public final void addLeaf(Vertex leaf) {
        int sizeBefore = size();

        Vertex parent = leaf.getUnflushedParent();
        super.remove(parent);
        super.add(leaf);

        int sizeAfter = size();

        if (sizeAfter > sizeBefore && sizeBefore == 1 && sizeAfter > 1) {
            for (ForkObserver observer : (LinkedList<ForkObserver>) tree.observers) {
                observer.onPathChanged(false, null);
            }
        }
    }

    /**
     * When removal leaves a single leaf, the locations from it up to, but not including, the
     * virtual root or the first flushed vertex are sent ancestor-first through onPathChanged(true,
     * ...).
     */
    public final void removeLeaf(Vertex leaf) {
        if (super.remove(leaf)) {
            if (size() == 1) {
                ForkTree tree = this.tree;

                Vertex currentNode = ((LeafSet) tree.leaves).iterator().next();
                LinkedList<Location2> resolvedNodes = new LinkedList<>();

                while (true) {
                    if (currentNode != null
                            && currentNode != (VirtualRootVertex) tree.successCallbacks
                            && !currentNode.flushed) {
                        resolvedNodes.addFirst(currentNode.location);
                        currentNode = currentNode.getUnflushedParent();
                    } else {
                        break;
                    }
                }

                for (ForkObserver observer : (LinkedList<ForkObserver>) tree.observers) {
                    observer.onPathChanged(true, resolvedNodes);
                }
            }
        }
    }
}
