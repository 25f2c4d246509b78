package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.Money;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import proto.ProtoMessage;

/** Whether the wallet can pay for a ride of each tariff, and by how much it falls short where it cannot. */
public class WalletTripAvailabilityMessagesTest {
    private static WalletTripAvailabilityParam param(long tariff, long cost) {
        WalletTripAvailabilityParam param = new WalletTripAvailabilityParam();
        param.companyId = new EntityId(9L, 9L);
        param.tariffId = new EntityId(0L, tariff);
        param.tripCost = new Money(cost, Currency2.EUR);
        return param;
    }

    @Test
    public void eachTariffsCostIsCheckedAndAShortfallComesBackWithItsWallet() throws IOException {
        WalletTripAvailabilityRequest request = new WalletTripAvailabilityRequest();
        request.params = new ArrayList();
        request.params.add(param(1L, 800L));
        request.params.add(param(2L, 2400L));
        WalletTripAvailabilityRequest requestBack = (WalletTripAvailabilityRequest) receive(send(request));
        assertEquals(2, requestBack.params.size());
        WalletTripAvailabilityParam second = (WalletTripAvailabilityParam) requestBack.params.get(1);
        assertEquals(new EntityId(0L, 2L), second.tariffId);
        assertEquals(Long.valueOf(2400L), second.tripCost.amount);

        WalletTripAvailabilityResult enough = new WalletTripAvailabilityResult();
        enough.tariffId = new EntityId(0L, 1L);
        WalletTripAvailabilityResult short_ = new WalletTripAvailabilityResult();
        short_.tariffId = new EntityId(0L, 2L);
        short_.walletId = new EntityId(7L, 7L);
        short_.insufficientMoney = new Money(400L, Currency2.EUR);
        WalletTripAvailabilityResponse answer = new WalletTripAvailabilityResponse();
        answer.results = new ArrayList<>();
        answer.results.add(enough);
        answer.results.add(short_);

        WalletTripAvailabilityResponse back = (WalletTripAvailabilityResponse) receive(send(answer));

        assertNull(back.results.get(0).insufficientMoney);
        assertEquals(new EntityId(0L, 2L), back.results.get(1).tariffId);
        assertEquals(new EntityId(7L, 7L), back.results.get(1).walletId);
        assertEquals(Long.valueOf(400L), back.results.get(1).insufficientMoney.amount);
    }

    @Test
    public void aCheckNeedsTheCostAndAResultItsTariff() throws IOException {
        WalletTripAvailabilityRequest request = new WalletTripAvailabilityRequest();
        request.params = new ArrayList();
        WalletTripAvailabilityParam noCost = param(1L, 1L);
        noCost.tripCost = null;
        request.params.add(noCost);
        assertSendRefused(request, "tripCost");

        WalletTripAvailabilityResponse answer = new WalletTripAvailabilityResponse();
        answer.results = new ArrayList<>();
        answer.results.add(new WalletTripAvailabilityResult());
        assertSendRefused(answer, "WalletTripAvailabilityResult", "tariffId");
    }
}
