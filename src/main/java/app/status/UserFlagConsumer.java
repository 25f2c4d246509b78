/*
 * Writes a Boolean to the app-properties store as a formatted flag. The two-argument constructor
 * targets user_authorized, and the one-argument constructor targets customer_newbie.
 */
package app.status;

import functions.Consumer2;
import app.core2.CollectionUtils;
import app.settings4.AppPropertiesStore;

public final class UserFlagConsumer implements Consumer2 {
   public final int classId;
   public final AppPropertiesStore store;

   public UserFlagConsumer(AnalyticsPropertiesInit init, AppPropertiesStore store) {
      this.classId = 0;
      this.store = store;
   }

   @Override
   public final void accept(Object value) {
      int id = this.classId;
      // A null value throws NullPointerException at booleanValue. Otherwise true or false becomes
      // text and passes through CollectionUtils.formatFlag.
      Boolean flag = (Boolean)value;
      switch(id) {
      case 0:
         String authorized = CollectionUtils.formatFlag(String.valueOf(flag.booleanValue()));
         this.store.setProperty("user_authorized", authorized);
         break;
      default:
         String newbie = CollectionUtils.formatFlag(String.valueOf(flag.booleanValue()));
         this.store.setProperty("customer_newbie", newbie);
      }

   }

   public UserFlagConsumer(AppPropertiesStore store) {
      this.classId = 1;
      this.store = store;
   }
}
