/*
 * Suspend block that, when run in a launch scope, closes an open sheet. If the visibility state
 * reads true, it releases focus through the FocusController, closes the binding when there is one,
 * and sets the sheet's visibility to false. Both kinds carry the same captured objects and run the
 * same steps. No step suspends, so invoke returns Unit directly.
 */
package app.ui.booking;

import kotlin.coroutines.Continuation;
import app.core6.MutableValueState;
import app.core6.StringState;
import coroutines.CoroutineUtils;
import focus.FocusController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendBlock;
import scope.LaunchScope;
import sheets.SheetHolder;
import wallet.Binding;
import wallet.WalletFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObserverCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final FocusController context;
    /**
     * Read as a Boolean in invokeSuspend; a value of any other type throws ClassCastException.
     */
    public final MutableValueState isVisible;
    public final Binding binding;
    public final SheetHolder sheetState;
    public final int kind;

    public ObserverCoroutine(FocusController focusController, Binding binding, SheetHolder sheetHolder, MutableValueState mutableValueState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = focusController;
        this.binding = binding;
        this.sheetState = sheetHolder;
        this.isVisible = mutableValueState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance gets the same focus controller, binding, sheet holder and visibility
        // state references. The scope argument is not stored.
        MutableValueState visible = this.isVisible;
        switch (this.kind) {
            case 0:
                return new ObserverCoroutine(this.context, this.binding, this.sheetState, visible, continuation, 0);
            default:
                return new ObserverCoroutine(this.context, this.binding, this.sheetState, visible, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        int currentKind = this.kind;
        LaunchScope launchScope = (LaunchScope) scope;
        Continuation continuation = (Continuation) continuationArg;
        switch (currentKind) {
            case 0:
                // create builds a fresh instance for this continuation, and invokeSuspend runs it
                // at once with Unit as the result.
                return ((ObserverCoroutine) create(launchScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ObserverCoroutine) create(launchScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentKind = this.kind;
        SheetHolder sheet = this.sheetState;
        Binding binding = this.binding;
        FocusController focus = this.context;
        StringState visible = this.isVisible;
        switch (currentKind) {
            case 0: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(result);
                // When visibility is false, focus, binding and sheet are all left untouched.
                if (((Boolean) visible.getValue()).booleanValue()) {
                    FocusController.releaseFocus(focus);
                    // The binding may be null. When it is present it has to be a WalletFlow,
                    // because it is cast before close.
                    if (binding != null) {
                        ((WalletFlow) binding).close();
                    }
                    // The sheet is hidden last, after focus is released and the binding is closed.
                    sheet.getVisibility().setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(result);
                if (((Boolean) visible.getValue()).booleanValue()) {
                    FocusController.releaseFocus(focus);
                    if (binding != null) {
                        ((WalletFlow) binding).close();
                    }
                    sheet.getVisibility().setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
