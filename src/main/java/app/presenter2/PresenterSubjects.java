/*
 * A mutable holder on a BaseSession built from a Registrar, keeping title, body and date text
 * binders, an image binder and switch actions; all stay null until assigned.
 */
package app.presenter2;

import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.Registrar;
import app.ui.list.SwitchBinderVariant;
import session.BaseSession;

public final class PresenterSubjects extends BaseSession {
   public FlagTextBinder titleSubject;
   public FlagTextBinder bodySubject;
   public FlagTextBinder dateSubject;
   public DefaultBinder imageSubject;
   public SwitchBinderVariant actions;

   public PresenterSubjects(Registrar registrar) {
      super(registrar);
   }
}
