/*
 * Marker extending LifecycleView that adds no members of its own.
 */
package app.transaction;

import app.lifecycle.LifecycleView;

public interface TransactionView extends LifecycleView {
}
