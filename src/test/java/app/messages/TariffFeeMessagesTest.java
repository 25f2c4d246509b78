package app.messages;

import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.holder2.TaggedHolder;
import app.payment6.PaymentMethod;
import app.payment6.TripRouteType;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import payment.FeeType;
import proto.MissingFieldException;
import proto.ProtoMessage;

/** A fee a tariff adds to a ride: its kind, its values by payment method and who the money goes to. */
public class TariffFeeMessagesTest {
    private static FeeValue value(long amount, double percent, PaymentMethod method) {
        FeeValue value = new FeeValue();
        value.amount = amount;
        value.percent = percent;
        value.paymentMethodType = method;
        return value;
    }

    @Test
    public void aFeeReadsBackWithItsValuesInOrderAndWhereTheMoneyGoes() throws IOException {
        Fee fee = new Fee();
        fee.type = FeeType.BOOKING;
        fee.name = "Airport";
        fee.settlementFlow = TripRouteType.PASSENGER_VIA_DRIVER_TO_COMPANY;
        fee.values = new ArrayList<>();
        fee.values.add(value(200L, 0.0, PaymentMethod.CASH));
        fee.values.add(value(0L, 15.0, PaymentMethod.CREDIT_CARD));

        Fee back = (Fee) receive(send(fee));

        assertSame(FeeType.BOOKING, back.type);
        assertEquals("Airport", back.name);
        assertSame(TripRouteType.PASSENGER_VIA_DRIVER_TO_COMPANY, back.settlementFlow);
        assertEquals(2, back.values.size());
        // The value's amount rides on field 1 after the id.
        assertEquals(200L, back.values.get(0).amount);
        assertSame(PaymentMethod.CASH, back.values.get(0).paymentMethodType);
        assertEquals(0L, back.values.get(1).amount);
        assertEquals(15.0, back.values.get(1).percent, 0.0);
    }

    @Test
    public void anUnknownFlowClearsTheOneBeforeAndAnUnknownKindIsRefused() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, 906);
        holder.writeInt32Field(1, FeeType.CANCELLATION.code);
        holder.writeInt32Field(4, 2);
        holder.writeInt32Field(4, 9);
        Fee back = (Fee) receive(out.toByteArray());
        assertSame(FeeType.CANCELLATION, back.type);
        assertNull(back.settlementFlow);
        assertNull(back.values);

        out = new ByteArrayOutputStream();
        holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, 906);
        holder.writeInt32Field(1, 6);
        try {
            receive(out.toByteArray());
            fail();
        } catch (MissingFieldException e) {
            assertEquals("type", e.fieldName);
        }
    }

    @Test
    public void aFeePrintsUnderItsOwnName() {
        Fee fee = new Fee();
        fee.type = FeeType.BOOKING;
        String printed = fee.toString();
        assertTrue(printed, printed.startsWith("Fee{"));
    }
}
