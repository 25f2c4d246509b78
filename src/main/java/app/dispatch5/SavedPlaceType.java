/*
 * Two saved-place kinds, each tied to a fixed event name string.
 */
package app.dispatch5;

public enum SavedPlaceType {
    HOME("add_home_viewed"), WORK("add_work_viewed");
    
    public final String eventName;

    SavedPlaceType(String str) {
        this.eventName = str;
    }
}
