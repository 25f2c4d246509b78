/*
 * Converts the account inside an ApiAddPaymentAccountResponse with one of the presenter's
 * converters picked by kind: 0 uses svpConverter, 1 uses cereBelFinesConverter, and any other
 * value uses bPosConverter.
 */
package app.core9;

import app.messages.ApiAddPaymentAccountResponse;

public final class PaymentAccountMapper implements h90.j_2 {
  public final int kind;
  public final PaymentAccountsPresenter presenter;

  public PaymentAccountMapper(PaymentAccountsPresenter presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }

  @Override
  public Object apply_2(Object o) {
    int kind = this.kind;
    ApiAddPaymentAccountResponse response = (ApiAddPaymentAccountResponse) o;

    switch (kind) {
      case 0:
        return presenter.svpConverter.convert(response.paymentAccount);
      case 1:
        return presenter.cereBelFinesConverter.convert(response.paymentAccount);
      // Every kind besides 0 and 1, negatives included, takes this branch.
      default:
        return presenter.bPosConverter.convert(response.paymentAccount);
    }
  }
}
