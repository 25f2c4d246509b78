/*
 * Maps a list to a screen launch through the wallet presenter's transactionsRepository manager and
 * returns the launch result after it has been transformed. Kind 0 builds ListRequest variant 7
 * with handler 19 and applies RouteResultTransform 6.
 */
package app.customer2;

import launch.ScreenLauncher;
import routing.AddressManager;
import routing.ListRequest;
import routing.RouteResultHandler;
import routing.RouteResultTransform;

import java.util.List;
import java.util.function.Function;

public final class PlacesMapper implements Function {
   public final int kind;
   public final CustomerWalletPresenter owner;

   @Override
   public final Object apply(Object obj) {
      List list = (List)obj;
      switch (this.kind) {
         case 0: {
            AddressManager manager = this.owner.transactionsRepository;
            ListRequest request = new ListRequest(manager, list, 7);
            RouteResultHandler handler = new RouteResultHandler(manager, 19);
            e90.g_2 result = ((ScreenLauncher)manager.launcher).launch(this.owner, request, handler);
            return xa.g_2.o(new l90.b_2(result, new RouteResultTransform(6), 0));
         }
         // Every other kind uses ListRequest variant 0 with handler 15. It applies
         // RouteResultTransform 5 and then RouteResultTransform 9, so it has one more step than
         // kind 0.
         default: {
            AddressManager manager = this.owner.transactionsRepository;
            ListRequest request = new ListRequest(manager, list, 0);
            RouteResultHandler handler = new RouteResultHandler(manager, 15);
            e90.g_2 result = ((ScreenLauncher)manager.launcher).launch(this.owner, request, handler);
            e90.g_2 transformed = xa.g_2.o(new l90.b_2(result, new RouteResultTransform(5), 0));
            return xa.g_2.o(new p90.v_2(transformed, new RouteResultTransform(9), 1));
         }
      }
   }

   public PlacesMapper(CustomerWalletPresenter presenter, int type) {
      this.kind = type;
      this.owner = presenter;
   }
}
