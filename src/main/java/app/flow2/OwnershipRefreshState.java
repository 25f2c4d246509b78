/*
 * Serves a TopUpViewModel as both a consumer and a function, with kind choosing the branch. As a
 * consumer it shows SMARTRAHAL or IDEAL account details, sets the minimum amount from a balance,
 * or starts a payment. As a function it maps an EntryId either to a lookup through one of the view
 * model's delegates or to a mapped network request built from the view model's observableFactory.
 * apply_2 has branches for kinds 0, 3 and 6, and every other kind falls to the request built with
 * EntryRequest variant 2.
 */
package app.flow2;

import app.address.AccountStreamFactory;
import app.address.EntryLookup;
import app.calls.ApiResponseMapper;
import app.calls.EntryRequest;
import app.entry.EntryId;
import app.factory2.ObservableFactory;
import app.messages.ApiMoney;
import app.messages.PaymentMethodType;
import app.model3.LabeledRequest;
import app.money.MoneyMapper;
import app.net.RequestExecutor;
import app.permission.ScreenController;
import payment.model.TokenRequest;
import app.transform.MapFunction;
import app.ui.events.TopUpAction;

public final class OwnershipRefreshState implements h90.j_2, h90.f_2 {
    public final int kind;
    public final TopUpViewModel viewModel;

    public OwnershipRefreshState(TopUpViewModel viewModel, int id) {
        this.kind = id;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object arg) {
        // Only kinds 1, 2, 4 and 5 have their own accept branch. Every other kind, including 0, 3
        // and 6, falls to payWithZaltevex.
        switch (kind) {
            case 1 -> {
                TokenRequest it = (TokenRequest) arg;
                ScreenController screen = viewModel;
                screen.emitEventWithData(TopUpAction.SHOW_SMARTRAHAL_ACCOUNT, it.token);
            }
            case 2 -> {
                ApiMoney balance = (ApiMoney) arg;
                TopUpViewModel vm = viewModel;
                // minAmount is replaced with the incoming balance converted by
                // MoneyMapper.toAmount.
                vm.minAmount = MoneyMapper.toAmount(balance);
            }
            case 4 -> {
                LabeledRequest it = (LabeledRequest) arg;
                ScreenController screen = viewModel;
                screen.emitEventWithData(TopUpAction.SHOW_IDEAL_ACCOUNT, it.detail);
            }
            case 5 -> {
                PaymentMethodType method = PaymentMethodType.BY_ORANGE_MONEY;
                viewModel.payWithMethod(method);
            }
            default -> {
                viewModel.payWithZaltevex();
            }
        }
    }

    @Override
    public Object apply_2(Object t0) {
        int kind = this.kind;
        // The input is cast to EntryId before the switch, so every kind, including the lookup
        // ones, requires an EntryId.
        EntryId id = (EntryId) t0;
        switch (kind) {
            case 0 -> {
                return ((EntryLookup) viewModel.lookupHolder.delegate).lookup(id);
            }
            case 3 -> {
                return ((AccountStreamFactory) viewModel.streamHolder.delegate).lookup(id);
            }
            case 6 -> {
                TopUpViewModel vm = viewModel;
                ObservableFactory factory = vm.observableFactory;
                // Kind 6 and the default build the same pipeline. They differ only in the
                // EntryRequest variant (0 or 2), the response mapper (16 or 22) and the
                // MapFunction (19 or 22).
                EntryRequest request = new EntryRequest(factory, id, 0);
                ApiResponseMapper responseMapper = new ApiResponseMapper(factory, 16);
                e90.g_2 host = ((RequestExecutor) factory.executor).execute(vm, request, responseMapper);
                MapFunction async = new MapFunction(19);
                return xa.g_2.o(new l90.b_2(host, async, 0));
            }
            default -> {
                TopUpViewModel vm = viewModel;
                ObservableFactory factory = vm.observableFactory;
                EntryRequest request = new EntryRequest(factory, id, 2);
                ApiResponseMapper responseMapper = new ApiResponseMapper(factory, 22);
                e90.g_2 host = ((RequestExecutor) factory.executor).execute(vm, request, responseMapper);
                MapFunction balanceQuery = new MapFunction(22);
                return xa.g_2.o(new l90.b_2(host, balanceQuery, 0));
            }
        }
    }
}
