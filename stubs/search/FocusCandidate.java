package search;

import app.focus.FocusNode;

/**
 * Stand-in for the UI toolkit's focus-search candidate (outside code): one focus node a search in
 * a direction may move focus to.
 */
public final class FocusCandidate {
    public final FocusNode node;

    public FocusCandidate(FocusNode node) {
        this.node = node;
    }
}
