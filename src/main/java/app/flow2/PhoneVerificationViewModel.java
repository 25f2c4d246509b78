package app.flow2;

import app.image.TypedHolder;
import app.permission.ExtendedScreenController;
import app.text.ValueBox;

import subjects.CallbackList;

/**
 * Base of the screens that verify a phone number by a code sent by SMS or a flash call. The
 * handlers of the verification steps push to its subjects: a number to prefill the input with,
 * whether a code request is in progress, and the user's confirmation of the flash-call warning,
 * which a flash-call request waits for. phoneCodeHolder keeps the country code picked for the
 * number.
 */
public abstract class PhoneVerificationViewModel extends ExtendedScreenController {
    public final CallbackList prefillSubject = new CallbackList();
    public final CallbackList progressSubject = new CallbackList();
    public final CallbackList callWarningSubject = new CallbackList();
    public final ValueBox phoneCodeHolder = new ValueBox(0);

    public PhoneVerificationViewModel(TypedHolder holder) {
        super(holder);
    }
}
