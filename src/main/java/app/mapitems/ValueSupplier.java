/*
 * Supplier that reads the presenter's settings on each get. Kind 0 returns the primary value, 1
 * the secondary, and any other kind the fallback.
 */
package app.mapitems;

import java.util.function.Supplier;

import app.screens.ScreenPresenter;

public final class ValueSupplier implements Supplier {
  public final int kind;

  public final ScreenPresenter source;

  public ValueSupplier(ScreenPresenter source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (this.kind) {
    case 0:
      return this.source.settings().primaryValue();
    case 1:
      return this.source.settings().secondaryValue();
    default:
      return this.source.settings().fallbackValue();
    }
  }
}
