/*
 * Enumerates favourite categories, each holding a fixed lowercase label string used as tag text.
 */
package app.places;

public enum FavouriteKind {
    FAVOURITE("favourite"),
    HOME("home"),
    WORK("work"),
    EAT_OUT("eat_out"),
    SHOP("shop"),
    WORK_OUT("work_out");
    
    public final String label;

    private FavouriteKind(String str) {
        this.label = str;
    }
}
