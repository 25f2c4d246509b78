/*
 * Worker state with three list binder fields that the constructor leaves unset; it only forwards
 * the registrar and kind to BaseWorker.
 */
package app.mapitems;

import app.ui.list.Registrar;
import app.ui.list.BaseBinder;
import app.ui.list.ListController;
import app.ui.list.FlagTextBinder;

import session.BaseWorker;

public final class MapState extends BaseWorker {
  public BaseBinder pageStore;
  public FlagTextBinder pinStore;
  public ListController listStore;

  public MapState(Registrar registrar, int kind) {
    super(registrar, kind);
  }
}
