/*
 * Steps of a coupon top-up, each chosen by mode and working on one CouponTopUpFlow. In mode 0,
 * apply sends the flow's coupon code with an id to the wallet service and chains the response into
 * a Maybe; any other apply mode launches the top-up screen with the response amount and the flow's
 * payment method. The accept modes report top-up errors, record whether activation is allowed,
 * show progress, finish the flow, or store a created wallet id.
 */
package app.customer2;

import analytics.core.EventBase;
import app.address.CollectionLoader;
import app.core9.RepositoryHub;
import app.events3.RxFactory;
import app.factory2.ObservableFactory;
import app.factory2.ScreenLaunchConsumer;
import app.factory.MultiScreenProvider;
import app.messages.CouponValidationResult;
import app.messages.JoinReferralResponse;
import app.messages.PaymentMethod3;
import app.messages.WalletCouponTopUpRequest;
import app.messages.WalletOperationResponse;
import app.payment6.EntityId;
import app.payment6.Money;
import app.order.ui.CarouselScreenCommand;
import app.permission.ScreenController;
import app.rx.Disposable;
import app.rx.Maybe;
import app.rx.Single;
import app.rx.completable.SchedulerHolder;
import functions.Consumer2;
import functions.Function3;
import app.rx.maybe.MaybeOperator;
import app.rx.single.Mapper;

public final class WalletFlowHandler implements Function3, Consumer2 {
    public final CouponTopUpFlow owner;
    public final int mode;

    public WalletFlowHandler(CouponTopUpFlow owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object apply(Object input) {
        switch (mode) {
            case 0:
                EntityId id = (EntityId) input;
                CouponTopUpFlow flow = owner;
                String code = flow.couponCode;
                RepositoryHub hub = ((CollectionLoader) flow.accountSource.context).repositoryHub;
                WalletCouponTopUpRequest request = new WalletCouponTopUpRequest();
                request.id = id;
                request.code = code;
                // The request carries the id given as input and the code read from the flow when
                // apply runs.
                Single response = hub.api.walletService.topUpWithCoupon(request);
                FunctionAdapters map = new FunctionAdapters(18);
                Single mapped = RxFactory.wrapSingle(new Mapper(response, map, 3));
                WalletFlowHandler successHandler = new WalletFlowHandler(flow, 1);
                // A mode-1 handler is attached to the mapped response; accept in mode 1 is the
                // branch that reports a result other than SUCCEEDED.
                Single checked = RxFactory.wrapSingle(new Mapper(mapped, successHandler, 3));
                FunctionAdapters resultMapper = new FunctionAdapters(16);
                // resultMapper (mode 16) turns the checked Single into the Maybe that apply
                // returns.
                return RxFactory.wrapMaybe(new MaybeOperator(checked, resultMapper, 1));
            default:
                JoinReferralResponse resp = (JoinReferralResponse) input;
                CouponTopUpFlow flow2 = owner;
                ObservableFactory topUpProvider = flow2.topUpProvider;
                Money amount = resp.amount;
                PaymentMethod3 method = flow2.couponRequest.paymentMethod;
                return topUpProvider.launch(flow2,
                        new MultiScreenProvider(topUpProvider, method, amount, 9),
                        new ScreenLaunchConsumer(topUpProvider, 7)).thenMaybe(Maybe.just(SchedulerHolder.INSTANCE));
        }
    }

    @Override
    public void accept(Object input) {
        switch (mode) {
            case 1: {
                JoinReferralResponse topUpResp = (JoinReferralResponse) input;
                ScreenController screen = owner;
                CouponValidationResult validationResult = topUpResp.result;
                // A SUCCEEDED result sends nothing; every other result goes to the screen as the
                // payload of SHOW_ERROR_ON_TOP_UP.
                if (validationResult != CouponValidationResult.SUCCEEDED) {
                    screen.sendCommand(CarouselScreenCommand.SHOW_ERROR_ON_TOP_UP, validationResult);
                }
                break;
            }
            case 2: {
                JoinReferralResponse joinResp = (JoinReferralResponse) input;
                CouponTopUpFlow flow = owner;
                // Overwritten on each response: true only for SUCCEEDED, false for any other
                // result.
                flow.activationAllowed = joinResp.result == CouponValidationResult.SUCCEEDED;
                break;
            }
            case 4: {
                // Mode 4 receives a Disposable and ignores it; it only turns progress on.
                Disposable disp = (Disposable) input;
                CarouselScreenCommand prog = CarouselScreenCommand.SHOW_PROGRESS;
                Boolean val = Boolean.TRUE;
                owner.sendCommand(prog, val);
                break;
            }
            case 5: {
                SchedulerHolder holder = (SchedulerHolder) input;
                owner.finish();
                break;
            }
            // Covers mode 0, mode 3 and any other mode not listed above.
            default: {
                WalletOperationResponse opResp = (WalletOperationResponse) input;
                boolean succeeded = opResp.succeeded;
                CouponTopUpFlow flow = owner;
                if (succeeded) {
                    // On success only the walletId changes; on failure the walletId stays as it
                    // was, the event is tracked and the flow is signalled.
                    flow.couponRequest.walletId = opResp.walletId;
                } else {
                    EventBase.track("Wallet_SetupError");
                    flow.sendSignal(CarouselScreenCommand.NOTIFY_ERROR_ON_CREATE_WALLET);
                }
                break;
            }
        }
    }

}
