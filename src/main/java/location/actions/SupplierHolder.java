/*
 * Pairs a Supplier with a ButtonModel in two final fields and has no behaviour of its own.
 */
package location.actions;

import java.util.function.Supplier;

import buttons.ButtonModel;

public final class SupplierHolder {

  public final Supplier supplier;
  public final ButtonModel handler;

  public SupplierHolder(Supplier supplier, ButtonModel handler) {
    this.supplier = supplier;
    this.handler = handler;
  }

}
