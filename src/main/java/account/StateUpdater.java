/*
 * Runnable-style callback for the presenter. Kind 0 hides the progress indicator. Any other kind
 * fills the country and national number from the default transport's phone, using the same parse,
 * fallback and emit-on-change rules as ResultHandler kind 2.
 */
package account;

import app.enums.Settings2;
import app.ui.events.PhoneEditAction;
import app.imaging.PhoneCode;
import app.messages.AccountInfo;
import phone.PhoneLookupResult;

import java.util.Objects;

public final class StateUpdater implements h90.a_2 {
  
  public final AccountDetailsPresenter owner;
  public final int kind;
  
  public StateUpdater(AccountDetailsPresenter accountDetailsPresenter, int i) {
    kind = i;
    owner = accountDetailsPresenter;
  }
  
  @Override
  public void run() {
    switch(kind){
      case 0: // hide progress
        owner.emitEventWithData(PhoneEditAction.SHOW_PROGRESS, Boolean.FALSE);
        return;
      default:{
        AccountDetailsPresenter presenter = owner;
        AccountInfo info = presenter.viewModelSource.getDefaultTransport();
        // If the phone cannot be parsed, the country resets to the default region and the number
        // to null; a previously shown number then triggers SET_NATIONAL_NUMBER with null.
        PhoneLookupResult lookup = presenter.phoneLookup.parseInternational(info.phone);
        PhoneCode code;
        if(lookup != null) {
          Settings2 coded = (Settings2) lookup;
          code = (PhoneCode) coded.region;
        } else {
          code = presenter.phoneLookup.getDefaultRegion();
        }
        
        if(presenter.country != code) {
          presenter.country = code;
          presenter.emitEventWithData(PhoneEditAction.SET_PHONE_CODE, code);
        }
        
        String number;
        if(lookup != null) {
          Settings2 coded = (Settings2) lookup;
          number = coded.nationalNumber();
        } else {
          number = null;
        }
        
        if(!Objects.equals(presenter.nationalNumber, number)) {
          presenter.nationalNumber = number;
          presenter.emitEventWithData(PhoneEditAction.SET_NATIONAL_NUMBER, number);
        }
        return;
      }
    }
  }
}
