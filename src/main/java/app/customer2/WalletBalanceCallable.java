/*
 * Reads the last stored location from the presenter's locationRepository each time it is called.
 * Kind 0 wraps the value with Optionals.wrap, and other kinds return it as read.
 */
package app.customer2;

import common.Optionals;
import storage.LastLocationStore;

import java.util.concurrent.Callable;

public final class WalletBalanceCallable implements Callable {
   public final int kind;
   public final CustomerSelectWaypointPresenter owner;

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            return Optionals.wrap(((LastLocationStore)this.owner.locationRepository.source).read());
         default:
            return ((LastLocationStore)this.owner.locationRepository.source).read();
      }
   }

   public WalletBalanceCallable(CustomerSelectWaypointPresenter presenter, int type) {
      this.kind = type;
      this.owner = presenter;
   }
}
