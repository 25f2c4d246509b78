package app.callbacks2;

import app.core3.NightMode;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface ResultCallback {
    void onResult(NightMode result);
}
