/*
 * Suspend block with three kinds, each fixed by its constructor, and each doing one step when run.
 * Kind 0 moves focus on a focus host unless flag is set. Kind 1 hands flag, through a Context, to
 * setComponentEnabled for RescheduleReceiver. Kind 2 passes flag to a function field on a card
 * number field. invoke makes a fresh copy through create and runs invokeSuspend at once; no branch
 * suspends, so a normal return is always Unit.
 */
package app.ui.booking;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import com.stripe.android.view.CardNumberEditText;

import components.ComponentToggler;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import focus.DefaultFocusOwner;
import focus.FocusHost;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendBlock;
import scope.LaunchScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceiverCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final Object value;
    /**
     * Not final because kind 1 sets it after construction, from the call argument.
     */
    public boolean flag;
    public final int kind;

    /**
     * Kind 1 leaves flag false here; create fills it in from the Boolean passed to invoke.
     */
    public ReceiverCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.value = context;
        this.kind = 1;
    }

    public ReceiverCoroutine(CardNumberEditText text, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.value = text;
        this.flag = flag;
    }

    public ReceiverCoroutine(boolean flag, FocusHost focusHost, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.flag = flag;
        this.value = focusHost;
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                boolean currentFlag = this.flag;
                return new ReceiverCoroutine(currentFlag, (FocusHost) this.value, continuation);
            }
            // Only kind 1 takes its flag from the argument, so each invoke call decides the value
            // afresh. Kinds 0 and 2 copy this.flag and ignore the scope argument.
            case 1: {
                ReceiverCoroutine receiverCoroutine = new ReceiverCoroutine((Context) this.value, continuation);
                receiverCoroutine.flag = ((Boolean) arg).booleanValue();
                return receiverCoroutine;
            }
            default: {
                boolean currentFlag = this.flag;
                return new ReceiverCoroutine((CardNumberEditText) this.value, currentFlag, continuation);
            }
        }
    }

    @Override
    public final Object invoke(Object arg, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((ReceiverCoroutine) create((LaunchScope) arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                // Unboxing throws NullPointerException for a null argument and ClassCastException
                // for a non-Boolean one.
                boolean booleanValue = ((Boolean) arg).booleanValue();
                return ((ReceiverCoroutine) create(Boolean.valueOf(booleanValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default:
                return ((ReceiverCoroutine) create((LaunchScope) arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentKind = this.kind;
        Object target = this.value;
        switch (currentKind) {
            case 0: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(result);
                // Focus moves only when flag is false; with flag true this branch just returns
                // Unit.
                if (!this.flag) {
                    ((DefaultFocusOwner) ((FocusHost) target)).moveFocus(8, false, true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(result);
                boolean enabled = this.flag;
                // Example: invoke(Boolean.TRUE, cont) on a kind-1 instance passes true to
                // setComponentEnabled, and Boolean.FALSE passes false.
                ComponentToggler.setComponentEnabled((Context) target, RescheduleReceiver.class, enabled);
                return Unit.INSTANCE;
            }
            // Reads the field from the stored card number field and invokes it with flag boxed as
            // a Boolean.
            default: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(result);
                ((CardNumberEditText) target).V0.invoke(Boolean.valueOf(this.flag));
                return Unit.INSTANCE;
            }
        }
    }
}
