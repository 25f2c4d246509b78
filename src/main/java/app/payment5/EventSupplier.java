/*
 * Produces a fresh object on each get() call, chosen by the integer code fixed at construction.
 * Most codes give screen events that pair an action constant with an optional image source, and a
 * few give plain values. Codes 0 to 28 each have a case, and any other code falls through to the
 * add-stop dismiss event.
 */
package app.payment5;

import reactive.MaybeSource;

import app.events.CardPaymentEvent;
import app.events.CallConfirmationEvent;
import app.events.DetailsAction;
import app.events.DetailsEvent;
import app.events.DocumentEditEvent;
import app.events.DocumentScreenEvent;
import app.events.DocumentUploadEvent;
import app.events.PersonalDetailsEvent;
import app.events.ProfileEditEvent;
import app.events.ProfileNameEvent;
import app.events.RegistrationAction;
import app.events.RegistrationEvent;
import app.events.TermsEvent;
import app.events.TransferEvent;

import java.time.ZonedDateTime;
import java.util.HashSet;
import java.util.Optional;
import java.util.function.Supplier;

import app.ui.actions.ConfirmOrderAction;
import app.ui.actions.DismissEvent;
import app.ui.actions.JoinEvent;
import app.ui.actions.JumpEvent;
import app.ui.actions.LogoutAction;
import app.ui.actions.ResizeEvent;
import app.ui.actions.ServiceOrderAction;
import app.ui.actions.WalletAction;

import app.permission.ImageSource;

import app.events3.RxFactory;

// One supplier class shared by several call sites, selected by the code
public final class EventSupplier implements Supplier {
    /**
     * Codes outside 0 to 28, negatives included, select the default add-stop event.
     */
    public final int multiplexCode;

    public EventSupplier(int multiplexCode) {
        this.multiplexCode = multiplexCode;
    }

    @Override
    public final Object get(){
        // Each call builds a new object, so callers never share a returned result such as the
        // mutable set from code 27.
        switch (multiplexCode){
            case 0:
                // Codes 0 and 1 build JumpEvents from wallet actions with no extra data.
                return new JumpEvent(WalletAction.SHOW_MORE_MERCHANTS, null);
            case 1:
                return new JumpEvent(WalletAction.CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG, null);
            case 2:
                // Codes 2 to 11 all build DocumentUploadEvents, and the second argument is an
                // ImageSource only for OBTAIN_IMAGE, null otherwise.
                return new DocumentUploadEvent(DocumentScreenEvent.LOGOUT_CONFIRMED, null);
            case 3:
                // Codes 3 and 6 build matching gallery requests, and codes 5 and 11 matching
                // camera requests; changing one case does not change its twin.
                return new DocumentUploadEvent(DocumentScreenEvent.OBTAIN_IMAGE, ImageSource.GALLERY);
            case 4:
                return new DocumentUploadEvent(DocumentScreenEvent.DELETE_DOCUMENT, null);
            case 5:
                return new DocumentUploadEvent(DocumentScreenEvent.OBTAIN_IMAGE, ImageSource.CAMERA);
            case 6:
                return new DocumentUploadEvent(DocumentScreenEvent.OBTAIN_IMAGE, ImageSource.GALLERY);
            case 7:
                return new DocumentUploadEvent(DocumentScreenEvent.GOTO_APP_SETTINGS, null);
            case 8:
                return new DocumentUploadEvent(DocumentScreenEvent.CONFIRM_PERSONAL_DATA_CONSENT, null);
            case 9:
                return new DocumentUploadEvent(DocumentScreenEvent.SHOW_PRIVACY_POLICY, null);
            case 10:
                return new DocumentUploadEvent(DocumentScreenEvent.SHOW_DOCUMENT_IMAGE, null);
            case 11:
                return new DocumentUploadEvent(DocumentScreenEvent.OBTAIN_IMAGE, ImageSource.CAMERA);
            case 12:
                // Code 12 returns a reactive source emitting the Empty singleton rather than an
                // event.
                return RxFactory.just(common.Empty.INSTANCE);
            case 13:
                // Codes 13 to 18 wrap profile-edit actions in DocumentEditEvent; only 15 and 16
                // carry an image source.
                return new DocumentEditEvent(ProfileEditEvent.GOTO_APP_SETTINGS,null);
            case 14:
                return new DocumentEditEvent(ProfileEditEvent.SAVE,null);
            case 15:
                return new DocumentEditEvent(ProfileEditEvent.OBTAIN_IMAGE, ImageSource.CAMERA);
            case 16:
                return new DocumentEditEvent(ProfileEditEvent.OBTAIN_IMAGE,ImageSource.GALLERY);
            case 17:
                return new DocumentEditEvent(ProfileEditEvent.DELETE_CURRENT_AVATAR, null);
            case 18:
                return new DocumentEditEvent(ProfileEditEvent.CONFIRM_DELETE_ACCOUNT, null);
            case 19:
                // Code 19 reads the clock in the system default zone at call time, so each get()
                // gives the current moment.
                return ZonedDateTime.now();
            case 20:
                return new RegistrationEvent(RegistrationAction.EXIT, null);
            case 21:
                return new JoinEvent(LogoutAction.LOGOUT_CONFIRMED, null);
            case 22:
                return new DetailsEvent(DetailsAction.SUCCESS_CONFIRMED, null);
            case 23:
                // Code 23 returns a Maybe source of an empty Optional.
                return MaybeSource.just(Optional.empty());
            case 24:
                return new TermsEvent(CallConfirmationEvent.CONFIRM_CALL, null);
            case 25:
                return new CardPaymentEvent(PersonalDetailsEvent.EXIT, null);
            case 26:
                return new ResizeEvent(ConfirmOrderAction.LOCATION_POLICY_ACCEPTED, null);
            case 27:
                // Code 27 returns a new, empty, mutable set.
                return new HashSet<Object>();
            case 28:
                return new TransferEvent(ProfileNameEvent.EXIT, null);
        }
        return new DismissEvent(ServiceOrderAction.ADD_STOP, null);
    }
}
