/*
 * Writes connectivity and permission state into a PropertyStore, with the behaviour chosen by
 * classId. Id 0 stores HAS_INTERNET as true or false, and any other id accumulates granted
 * permissions.
 */
package app.status;

import app.manager.Permission;

import java.util.HashSet;

import functions.Consumer2;
import app.core2.CollectionUtils;
import app.formatters.PermissionFormatter;

public final class PermissionsConsumer implements Consumer2 {
   public final int classId;
   public final PropertyStore store;

   public PermissionsConsumer(PropertyStore store, int classId) {
      this.classId = classId;
      this.store = store;
   }

   @Override
   public final void accept(Object value) {
      switch(this.classId) {
      case 0:
         boolean hasInternet = (Boolean)value;
         PropertyStore internetStore = this.store;
         internetStore.getClass();
         internetStore.put("HAS_INTERNET", String.valueOf(hasInternet));
         break;
      default:
         Permission permission = (Permission)value;
         PropertyStore permissionStore = this.store;
         HashSet granted = permissionStore.grantedPermissions;
         // add returns false for a permission already in the set, so a duplicate does not rewrite
         // GRANTED_PERMISSIONS. A new permission rewrites it with the whole set joined by ", ", in
         // HashSet iteration order.
         if (granted.add(permission)) {
            permissionStore.put("GRANTED_PERMISSIONS", CollectionUtils.join(granted, ", ", new PermissionFormatter(permissionStore, 7)));
         }
      }

   }
}
