package app.diff;

import listdiff.RangeCallback;

/**
 * Stand-in for the list library's diff utility (outside code, under a shrunk name): it compares an
 * old list with a new one through a callback and hands the edits that turn the old list into the
 * new one to an update callback, in order, each position counted in the list as edited so far.
 * Rows are matched by a longest common subsequence of same items (moves show as a removal and an
 * insertion); a matched row whose content differs is reported as changed. Inserted and changed
 * rows are taken from the same position of the new list.
 */
public final class DiffCalculator {
    private DiffCalculator() {
    }

    /** The two lists being compared, by position. */
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldPosition, int newPosition);

        public abstract boolean areContentsTheSame(int oldPosition, int newPosition);
    }

    /** The edits found, to be handed to an update callback. */
    public static final class Result {
        private final Callback callback;
        private final int[][] common;

        Result(Callback callback, int[][] common) {
            this.callback = callback;
            this.common = common;
        }

        public void dispatchTo(RangeCallback updates) {
            int oldSize = callback.getOldListSize();
            int newSize = callback.getNewListSize();
            int oldIndex = 0;
            int newIndex = 0;
            while (oldIndex < oldSize && newIndex < newSize) {
                if (callback.areItemsTheSame(oldIndex, newIndex)
                        && common[oldIndex][newIndex] == common[oldIndex + 1][newIndex + 1] + 1) {
                    if (!callback.areContentsTheSame(oldIndex, newIndex)) {
                        updates.onRangeChanged(newIndex, 1, newIndex);
                    }
                    oldIndex++;
                    newIndex++;
                } else if (common[oldIndex + 1][newIndex] >= common[oldIndex][newIndex + 1]) {
                    updates.onRangeRemoved(newIndex, 1);
                    oldIndex++;
                } else {
                    updates.onRangeInserted(newIndex, 1, newIndex);
                    newIndex++;
                }
            }
            if (oldIndex < oldSize) {
                updates.onRangeRemoved(newIndex, oldSize - oldIndex);
            }
            if (newIndex < newSize) {
                updates.onRangeInserted(newIndex, newSize - newIndex, newIndex);
            }
        }
    }

    public static Result calculate(Callback callback) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        // common[i][j]: how many rows old[i..] and new[j..] have in common, in order.
        int[][] common = new int[oldSize + 1][newSize + 1];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                common[i][j] = callback.areItemsTheSame(i, j)
                        ? common[i + 1][j + 1] + 1
                        : Math.max(common[i + 1][j], common[i][j + 1]);
            }
        }
        return new Result(callback, common);
    }
}
