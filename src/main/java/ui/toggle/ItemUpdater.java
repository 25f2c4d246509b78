/*
 * Enables or disables a toggle that a caller-supplied function picks out of the held item.
 */
package ui.toggle;

import java.util.function.Function;

import app.analytics2.DependencyHolder;

public final class ItemUpdater {
  public final DependencyHolder item;
  public ItemUpdater(DependencyHolder item) {
    this.item = item;
  }

  public final void applyUpdate(Function function, boolean enabled) {
    // The function chooses which ToggleItem to change, and a null result leaves everything
    // unchanged.
    ToggleItem followButtonItem = (ToggleItem)function.apply(this.item);
    if (followButtonItem != null) {
      followButtonItem.setEnabled(enabled);
    }
  }
}
