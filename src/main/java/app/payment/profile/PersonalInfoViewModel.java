/*
 * Holds the personal info screen's binders for a session built from a Registrar; the constructor
 * only passes the registrar to BaseSession, leaving every binder field null.
 */
package app.payment.profile;

import app.ui.list.ChoiceBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ImageSourceBinder;
import app.ui.list.ListBinder;
import app.ui.list.Registrar;
import app.ui.list.TextBinder;

import session.BaseSession;

public final class PersonalInfoViewModel extends BaseSession {
  public TextBinder nameState;
  public ListBinder logoutRequest;
  public FlagTextBinder photoTypeState;
  public ListBinder photoPicker;
  public DefaultBinder permissionRequest;
  public ImageSourceBinder settingsLauncher;
  public FlagTextBinder personalInfoState;
  public ChoiceBinder photoEffect;
  public TextBinder referralState;

  public PersonalInfoViewModel(Registrar registrar) {
    super(registrar);
  }
}
