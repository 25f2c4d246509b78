/*
 * Callbacks for the phone verification view model, gathered in one class that implements several
 * functional interfaces, with actionIndex choosing which behaviour a method runs. onSubscribe
 * requests a permission. accept turns stream values into view-model events or subject updates. map
 * logs a code request to analytics and, for flash calls, holds the request until the call warning
 * is acknowledged. All state lives in target: accept's index 7 stores the phone code that map
 * later reads.
 */
package app.flow2;

import app.messages.CodeVerificationResult;

import java.util.Optional;

import app.customer2.CrashReportTask;

import channels.VerificationChannel;

import functions.Consumer2;
import functions.Function3;
import functions.BooleanBinaryOperator;

import app.core3.PermissionType;
import app.payment5.TaskRunner;
import subjects.CallbackList;
import app.ui.events.RegistrationAction;
import app.imaging.PhoneCode;
import analytics.events.StringEventWriter;
import analytics.Analytics;
import app.events3.RxFactory;
import reactive.CompletionStarter;
import reactive.CompletionTask;
import reactive.ValueTask;
import operators.CompletionEmitter;
import operators.CompletedTask;
import operators.IndexedCompletion;
import errors.VerificationError;
import api.RequestException;
import requests.CodeRequestResult;

public final class PhoneVerificationHandler implements Consumer2, CompletionStarter, Function3, BooleanBinaryOperator {
    /**
     * Set at construction. onSubscribe tells only 1 apart from every other value, accept handles
     * 0, 3, 4, 6, 7, 8, 10 and 11 and sends any other value to its default branch, and apply and
     * map ignore it.
     */
    public final int actionIndex;
    public final PhoneVerificationViewModel target;

    public PhoneVerificationHandler(PhoneVerificationViewModel target, int actionIndex) {
        this.actionIndex = actionIndex;
        this.target = target;
    }


    @Override
    public void onSubscribe(CompletionEmitter emitter) {
        // Index 1 asks for PHONE_STATE and any other index for CALL_LOG; each of the three
        // callback arguments is a TaskRunner around the same emitter.
        switch (actionIndex) {
            case 1:
                target.session.getPermissionsManager().request(PermissionType.PHONE_STATE, new TaskRunner(emitter, 9), new TaskRunner(emitter, 9), new TaskRunner(emitter, 9));
                return;
            default:
                target.session.getPermissionsManager().request(PermissionType.CALL_LOG, new TaskRunner(emitter, 9), new TaskRunner(emitter, 9), new TaskRunner(emitter, 9));
                return;
        }
    }

    @Override
    public void accept(Object accept) {
        // The value's type depends on the index: Optional for 0 and 3, Throwable for 6, PhoneCode
        // for 7, and Boolean for 8, 10 and the default branch; a mismatched value fails with
        // ClassCastException.
        switch (actionIndex) {
            case 0: {
                Optional prefill = (Optional) accept;
                final CallbackList prefillSubject = target.prefillSubject;
                prefill.ifPresent(new ValueForwarder(prefillSubject, 0));
                return;
            }
            case 3: {
                Optional verificationResult = (Optional) accept;
                if (!verificationResult.isPresent()) {
                    return;
                }
                // Errors are chosen by ordinal(), so reordering CodeVerificationResult's constants
                // changes which error shows. Ordinals 5 and 7 share one error, 2 and 8 share
                // another, 9 has its own, and any other result emits nothing.
                switch (((CodeVerificationResult) verificationResult.get()).ordinal()) {
                    case 5:
                    case 7:
                        target.emitEventWithData(RegistrationAction.SHOW_VERIFICATION_ERROR, new VerificationError(13));
                        return;

                    case 9:
                        target.emitEventWithData(RegistrationAction.SHOW_VERIFICATION_ERROR, new VerificationError(9));
                        return;

                    case 2:
                    case 8:
                        target.emitEventWithData(RegistrationAction.SHOW_VERIFICATION_ERROR, new VerificationError(15));
                        return;

                    default:
                        return;
                }
            }
            case 4:
                // Turns progress on; ViewActionRunnable's index 1 sends the matching false.
                target.progressSubject.onNext(true);
                return;
            case 6: {
                Throwable error = (Throwable) accept;
                target.logger.error("Error on requestVerificationCode", error);
                // The failure is logged either way; a RequestException gets its own error code and
                // any other Throwable gets the other one.
                if (error instanceof RequestException) {
                    target.emitEventWithData(RegistrationAction.SHOW_VERIFICATION_ERROR, new VerificationError(11));
                    return;
                }
                target.emitEventWithData(RegistrationAction.SHOW_VERIFICATION_ERROR, new VerificationError(10));
                return;
            }
            case 7: {
                PhoneCode phoneCode = (PhoneCode) accept;
                // Stored before the event so that map can later read the region code from the
                // holder.
                target.phoneCodeHolder.value = phoneCode;
                target.emitEventWithData(RegistrationAction.SET_PHONE_CODE, phoneCode);
                return;
            }
            case 8: {
                Boolean bool = (Boolean) accept;
                PhoneVerificationViewModel viewModel = target;
                viewModel.emitEventWithData(RegistrationAction.SHOW_PROGRESS, bool);
                // Inputs are enabled exactly when progress is hidden: true shows progress and
                // disables inputs, false does the reverse; a null Boolean fails on unboxing.
                viewModel.emitEventWithData(RegistrationAction.ENABLE_INPUTS, Boolean.valueOf(true ^ bool.booleanValue()));
                return;
            }
            case 10:
                target.emitEventWithData(RegistrationAction.ENABLE_REQUEST_CODE, (Boolean) accept);
                return;
            case 11:
                target.emitEventWithData(RegistrationAction.SHOW_PHONE_NUMBER_ERROR, Boolean.FALSE);
                return;
            default:
                // Any index not listed above ends up here; only true clears the terms error, and
                // false emits nothing.
                if (((Boolean) accept).booleanValue()) {
                    target.emitEventWithData(RegistrationAction.SHOW_TERMS_AND_CONDITIONS_ERROR, Boolean.FALSE);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        // True only when the flag is false and the count is positive: (false, 3) gives true, while
        // (false, 0) and (true, 5) give false.
        Boolean bool = (Boolean) first;
        Integer num = (Integer) second;
        return Boolean.valueOf(!bool.booleanValue() && num.intValue() > 0);
    }

    @Override
    public Object map(Object input) {
        CodeRequestResult request = (CodeRequestResult) input;
        VerificationChannel channel = request.channel;
        // Null until accept's index 7 has stored a phone code; in that case analytics get a null
        // region.
        PhoneCode phoneCode = (PhoneCode) target.phoneCodeHolder.value;
        String str = null;
        if (phoneCode != null) {
            str = phoneCode.regionCode;
        }
        // Only SMS and FLASH_CALL are tracked; any other channel passes on with no event.
        if (channel == VerificationChannel.SMS) {
            Analytics.track("Phone_SMSCodeRequest", new StringEventWriter(str, 7));
        } else if (channel == VerificationChannel.FLASH_CALL) {
            Analytics.track("MissedCall_Requested", new StringEventWriter(str, 3));
        }
        CompletionTask completion;
        if (channel == VerificationChannel.FLASH_CALL) {
            // Wait for the call warning to be confirmed before continuing
            target.emitEvent(RegistrationAction.SHOW_CALL_WARNING);
            // Completes on the first item of callWarningSubject, which ViewActionRunnable's index
            // 0 supplies.
            completion = RxFactory.wrap(new IndexedCompletion(7, target.callWarningSubject.firstItem(), new CrashReportTask(24)));
        } else {
            completion = RxFactory.wrap(CompletedTask.INSTANCE);
        }
        // The request passes through unchanged once the completion finishes; for channels other
        // than flash call it finishes at once.
        return completion.then(ValueTask.of(request));
    }
}
