/*
 * Session state with route and navigator binder fields that the constructor leaves unset; it only
 * forwards the registrar to BaseSession.
 */
package app.session4;

import app.ui.list.Registrar;
import app.ui.list.SwitchBinder;
import app.ui.list.SwitchBinderVariant;

import session.BaseSession;

public final class SessionState extends BaseSession {
  public SwitchBinder route;
  public SwitchBinderVariant navigator;

  public SessionState(Registrar dispatcher) {
    super(dispatcher);
  }
}
