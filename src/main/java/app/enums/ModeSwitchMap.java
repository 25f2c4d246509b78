/*
 * Lookup table, sized to the Mode enum, that gives switch labels 1 and 2 to ordinals 0 and 1; any
 * other ordinal stays 0.
 */
package app.enums;

import modes.Mode;

public abstract class ModeSwitchMap {
  // Maps Mode ordinals to switch case labels.
  public static final int[] $SwitchMap$modes$Mode;

  static {
    int[] ordinals = new int[Mode.values().length];
    try {
      ordinals[0] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinals[1] = 2;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$modes$Mode = ordinals;
  }
}
