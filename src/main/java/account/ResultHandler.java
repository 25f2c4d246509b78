/*
 * One callback type for the presenter's asynchronous results, whose kind picks what to do with the
 * emitted value. Kinds 0 and 1 end a submit with success or an error event, and kind 2 copies a
 * loaded account's phone into the presenter. Kind 3 logs a lookup failure, and any other kind
 * forwards a region-picker result.
 */
package account;

import app.core.DispatchConsumer;
import app.enums.Settings2;
import app.ui.events.PhoneEditAction;
import app.imaging.PhoneCode;
import payment.model.TokenRequest;
import phone.PhoneLookupResult;

import java.util.Objects;
import java.util.Optional;

public final class ResultHandler implements h90.f_2 {
  
  public final AccountDetailsPresenter owner;
  public final int kind;
  
  public ResultHandler(AccountDetailsPresenter accountDetailsPresenter, int i) {
    kind = i;
    owner = accountDetailsPresenter;
  }
  
  @Override
  public void accept(Object accountDetailsPresenter) {
    switch(kind){
      case 0:{
        AccountDetailsPresenter presenter = owner;
        TokenRequest result = (TokenRequest) (Object) accountDetailsPresenter;
        presenter.loaded = true;
        presenter.finish2();
        return;
      }
      case 1:{
        PhoneEditAction event = PhoneEditAction.SHOW_ACCOUNT_EDIT_ERROR;
        owner.emitEvent(event);
        return;
      }
      case 2:{
        TokenRequest parameters = (TokenRequest) (Object) accountDetailsPresenter;
        AccountDetailsPresenter presenter = owner;
        presenter.account = parameters;
  
        // The account token is parsed as an international number; if parsing fails, the country
        // falls back to the default region and the national number to null.
        PhoneLookupResult parsedNumber = presenter.phoneLookup.parseInternational(parameters.token);
        PhoneCode parsedCountry;
        if(parsedNumber != null) {
          Settings2 lookup = (Settings2) parsedNumber;
          parsedCountry = (PhoneCode) lookup.region;
        } else {
          parsedCountry = presenter.phoneLookup.getDefaultRegion();
        }
  
        // Events go out only on change, so reloading the same number leaves the view untouched.
        if(presenter.country != parsedCountry) {
          presenter.country = parsedCountry;
          presenter.emitEventWithData(PhoneEditAction.SET_PHONE_CODE, parsedCountry);
        }
  
        String parsedNumber2;
        if(parsedNumber != null) {
          Settings2 parsedNumberObj = (Settings2) parsedNumber;
          parsedNumber2 = parsedNumberObj.nationalNumber();
        } else {
          parsedNumber2 = null;
        }
  
        if(!Objects.equals(presenter.nationalNumber, parsedNumber2)) {
          presenter.nationalNumber = parsedNumber2;
          presenter.emitEventWithData(PhoneEditAction.SET_NATIONAL_NUMBER, parsedNumber2);
        }
        return;
      }
      case 3:{
        Throwable t = (Throwable) (Object) accountDetailsPresenter;
        IllegalStateException exception = new IllegalStateException("Error getting SmartRahal account", t);
        AccountDetailsPresenter presenter = owner;
        presenter.log.error(exception);
        return;
      }
      default: {
        AccountDetailsPresenter presenter = owner;
        Optional<?> opt = (Optional<?>) (Object) accountDetailsPresenter;
        // An empty Optional triggers nothing.
        opt.ifPresent(new DispatchConsumer(presenter, 3));
        return;
      }
    }
  }
}
