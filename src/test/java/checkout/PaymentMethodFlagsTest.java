package checkout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.messages.AddPaymentAccountInfoRequest;
import app.messages.ApiPayGateAddPaymentAccountInfo;
import app.messages.PaymentProvider;
import app.payment6.EntityId;
import java.util.Arrays;
import org.junit.Test;

public class PaymentMethodFlagsTest {
    private static ApiPayGateAddPaymentAccountInfo payGate(long id, boolean on) {
        ApiPayGateAddPaymentAccountInfo info = new ApiPayGateAddPaymentAccountInfo();
        info.paymentGatewayId = new EntityId(0L, id);
        info.paymentGateway = PaymentProvider.PAY_GATE;
        info.nameRequired = on;
        info.cardNumberRequired = on;
        info.expirationDateRequired = on;
        info.cvvRequired = on;
        info.emailRequired = on;
        info.dniRequired = on;
        info.postalCodeRequired = on;
        info.countryRequired = on;
        info.cityRequired = on;
        info.streetAddress1Required = on;
        info.payerNameRequired = on;
        info.phoneNumberRequired = on;
        return info;
    }

    @Test
    public void payGateEntriesSetEveryRequiredFieldAndALaterEntryNeverClearsThem() {
        ApiPayGateAddPaymentAccountInfo first = payGate(1, true);
        ApiPayGateAddPaymentAccountInfo later = payGate(2, false);

        PaymentMethodFlags flags = new PaymentMethodFlags(Arrays.asList(first, later));

        assertTrue(flags.hasPayU && flags.requiresCardNumber && flags.requiresExpirationDate
                && flags.requiresCvv && flags.requiresEmail && flags.requiresDni
                && flags.requiresPostalCode && flags.requiresCountry && flags.requiresCity
                && flags.requiresStreetAddress1 && flags.requiresPayerName
                && flags.requiresPhoneNumber);
        assertSame(first, flags.methodsById.get(new EntityId(0L, 1)));
        assertSame(later, flags.methodsById.get(new EntityId(0L, 2)));
    }

    @Test
    public void otherGatewaysAreNeverReadAsPayGateAndOnlyPayuMarksPayu() {
        AddPaymentAccountInfoRequest payu = new AddPaymentAccountInfoRequest();
        payu.paymentGatewayId = new EntityId(0L, 4);
        payu.paymentGateway = PaymentProvider.PAYU;
        AddPaymentAccountInfoRequest payuRu = new AddPaymentAccountInfoRequest();
        payuRu.paymentGatewayId = new EntityId(0L, 5);
        payuRu.paymentGateway = PaymentProvider.PAYURU;

        PaymentMethodFlags payuFlags = new PaymentMethodFlags(Arrays.asList(payu));
        PaymentMethodFlags otherFlags = new PaymentMethodFlags(Arrays.asList(payuRu));

        assertTrue(payuFlags.hasPayU);
        assertFalse(payuFlags.requiresCardNumber || payuFlags.requiresPhoneNumber);
        assertFalse(otherFlags.hasPayU);
        assertSame(payuRu, otherFlags.methodsById.get(new EntityId(0L, 5)));
    }
}
