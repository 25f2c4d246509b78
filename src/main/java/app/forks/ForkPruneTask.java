/*
 * Delayed pruning of one vertex in a ForkTree: the constructor schedules the task on the tree's
 * HandlerView, and run trims rival branches around the vertex, removes it, then emits its location
 * once to each observer.
 */
package app.forks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

import app.payment6.Location2;

import ui.HandlerView;

public final class ForkPruneTask implements Runnable {
    public final ForkTree tree;
    public final Vertex node;
    public boolean ran;

    public ForkPruneTask(ForkTree tree, Vertex node) {
        this.tree = tree;
        this.node = node;
        ((HandlerView) tree.result).postDelayed(this, 60 * 1000);
    }

    @Override
    public final void run() {
        ran = true;

        Vertex childNode = node;
        Vertex parentNode = childNode.getUnflushedParent();
        ForkTree forkTree = tree;

        LeafSet leafSet = (LeafSet) forkTree.leaves;
        Vertex currentNode = (Vertex) forkTree.current;

        // When this vertex's parent is a live current with several forks, the selected fork
        // decides: if it starts elsewhere, every fork starting at this vertex is removed and run
        // ends; otherwise every other fork is removed.
        if (parentNode == currentNode && currentNode.forkCount > 1
                && !currentNode.removed) {
            ArrayList<LinkedList<Vertex>> allForks = forkTree.calculateForks(leafSet, true);

            if (!forkTree.selectFork(allForks, false).getFirst().equals(childNode)) {
                for (LinkedList<Vertex> fork : allForks) {
                    if (fork.getFirst().equals(childNode)) {
                        for (Vertex node : fork) {
                            forkTree.removeNode(node);
                        }
                    }
                }
                return;
            }
            for (LinkedList<Vertex> fork : allForks) {
                if (!fork.getFirst().equals(childNode)) {
                    for (Vertex node : fork) {
                        forkTree.removeNode(node);
                    }
                }
            }
        }

        if (childNode.forkCount > 1) {
            ArrayList<LinkedList<Vertex>> allForks = forkTree.calculateForks(leafSet, true);
            LinkedList<Vertex> selectedFork = forkTree.selectFork(allForks, false);
            // The shared head stays unless it is root or current, so index 1 is the first vertex
            // past the branch point; forks that diverge from the selected one there lose every
            // vertex except this one.
            Vertex selectedNodeSecond = selectedFork.get(1);

            for (LinkedList<Vertex> fork : allForks) {
                Vertex forkSecond = fork.get(1);
                if (!selectedNodeSecond.equals(forkSecond)) {
                    for (Vertex node : fork) {
                        if (childNode.equals(node)) {
                            continue;
                        }
                        forkTree.removeNode(node);
                    }
                }
            }
        }

        // removeNode either makes this vertex current, when it is current's only fork, or disposes
        // it; flushed then stops its location being emitted again by a later run.
        forkTree.removeNode(childNode);
        if (!childNode.flushed) {
            Location2 loc = childNode.location;
            ArrayList<Location2> locations = new ArrayList<>(Arrays.asList(loc));
            Iterator observerIterator = ((LinkedList) forkTree.observers).iterator();
            while (observerIterator.hasNext()) {
                ForkObserver observer = (ForkObserver) observerIterator.next();
                observer.onLeavesReady(locations);
            }
            childNode.flushed = true;
        }
    }
}
