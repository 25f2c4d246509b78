/*
 * Holds a document list on top of a BaseHolder built from a connection manager.
 */
package app.list;

import app.callback2.ConnectionManager2;
import app.grpc.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public final class ItemListState extends BaseHolder {
   public final List documents;

   public ItemListState(ConnectionManager2 managedChannel, ArrayList documents, ArrayList unmanagedDocuments) {
      super(managedChannel);
      // The list is stored as given, with no copy made here.
      this.documents = documents;
   }
}
