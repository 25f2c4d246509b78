/*
 * Receives fork-tree events: leaf locations ready to emit, an added leaf, path changes with a
 * resolved flag, and selected paths.
 */
package app.forks;

import java.util.AbstractList;
import java.util.ArrayList;

import app.payment6.Location2;

public interface ForkObserver {
    void onLeavesReady(ArrayList<Location2> list);

    void onLeafAdded(Location2 loc);

    void onPathChanged(boolean resolved, AbstractList<Location2> list);

    void onPathSelected(AbstractList<Location2> list);
}
