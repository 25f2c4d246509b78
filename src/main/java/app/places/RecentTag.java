/*
 * Tag with label "recent" and kind 0; a saved place carrying it is reported as RECENT.
 */
package app.places;

public final class RecentTag extends PlaceTag {
    public RecentTag() {
        super("recent", 0);
    }
}
