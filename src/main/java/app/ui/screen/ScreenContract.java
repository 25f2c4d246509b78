/*
 * Interface extending BaseContract that adds no methods of its own.
 */
package app.ui.screen;

import app.contract.BaseContract;

public interface ScreenContract extends BaseContract {}
