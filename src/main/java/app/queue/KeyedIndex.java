/*
 * Holds one HashMap of entries, created empty with each instance.
 */
package app.queue;

import java.util.HashMap;

public final class KeyedIndex {
  public final HashMap entries = new HashMap();

  public KeyedIndex() {
  }
}
