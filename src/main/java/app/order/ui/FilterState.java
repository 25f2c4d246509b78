/*
 * Mutable filter holder. enabled starts false and items starts null until a caller assigns them.
 */
package app.order.ui;

import java.util.ArrayList;

public final class FilterState {
    public boolean enabled;
    public ArrayList items;
}
