package ui.toggle;

/**
 * An analytics library that the user's consent turns on and off: ItemUpdater enables or disables
 * each one the consent settings name.
 */
public interface ToggleItem {
  void setEnabled(boolean enabled);
}
