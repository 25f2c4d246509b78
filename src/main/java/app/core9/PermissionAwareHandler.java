/*
 * Serves two callback roles through the same two fields, so an instance built for one role fails
 * its casts in the other. accept forwards a permission result, and apply_2 builds a node from a
 * top-up response's paymentOrder.
 */
package app.core9;

import app.messages.ApiWalletTopUpResponse;
import app.messages.PaymentMethodType;

import app.imaging.PermissionRequester;

import java.util.function.Consumer;

public final class PermissionAwareHandler implements h90.j_2, h90.f_2 {
    public final Object state;
    public final Object handler;

    public PermissionAwareHandler(Object state, Object handler) {
        this.state = state;
        this.handler = handler;
    }

    @Override
    public void accept(Object t) {
        PermissionRequester requester = (PermissionRequester) this.state;
        Consumer consumer = (Consumer) this.handler;
        Boolean granted = (Boolean) t;
        // When p5.b_2.a returns 0 for the fine-location permission, the requester's completion
        // runs first; the consumer gets the flag either way.
        if (p5.b_2.a(requester.app, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            requester.completion.onComplete();
        }
        consumer.accept(granted);
    }

    @Override
    public Object apply_2(Object response) {
        RepositoryHub repositoryHub = (RepositoryHub) this.state;
        PaymentMethodType paymentMethodType = (PaymentMethodType) this.handler;
        ApiWalletTopUpResponse apiWalletTopUpResponse = (ApiWalletTopUpResponse) response;
        // Only the matching constant picks paymentRepo; every other type, null included, goes to
        // cardRepo.
        return paymentMethodType == PaymentMethodType.BY_MPESA
                ? repositoryHub.paymentRepo.createNode(apiWalletTopUpResponse.paymentOrder)
                : repositoryHub.cardRepo.createNode(apiWalletTopUpResponse.paymentOrder);
    }
}
