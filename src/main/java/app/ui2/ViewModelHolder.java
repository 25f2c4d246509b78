/*
 * Holds one mutable p1_2 store reference, set and read directly by callers.
 */
package app.ui2;

import androidx.lifecycle.p1_2;

public final class ViewModelHolder {

    public p1_2 store;

}
