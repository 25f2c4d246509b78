package app.payment6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.holder2.TaggedHolder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;
import proto.MessageReader;
import proto.ProtoMessage;

/** Opening a mobile-money payment account: the holder's details travel whole, and stay out of the logs. */
public class MobileMoneyAccountRequestTest {
    private final MessageRegistry registry = new MessageRegistry();

    private static byte[] send(ProtoMessage message, Class as) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeTo(new TaggedHolder(out, 18), true, as);
        return out.toByteArray();
    }

    private ProtoMessage receive(byte[] bytes) {
        return new MessageReader(new ByteArrayInputStream(bytes)).read(registry);
    }

    @Test
    public void theHoldersDetailsReadBackForEachProvider() throws IOException {
        MtnAccountRequest mtn = new MtnAccountRequest();
        mtn.firstName = "Kofi";
        mtn.lastName = "Mensah";
        mtn.email = "kofi@example.org";
        mtn.phoneNumber = "+233200000000";
        MtnAccountRequest mtnBack = (MtnAccountRequest) receive(send(mtn, null));
        assertEquals("Kofi", mtnBack.firstName);
        assertEquals("Mensah", mtnBack.lastName);
        assertEquals("kofi@example.org", mtnBack.email);
        assertEquals("+233200000000", mtnBack.phoneNumber);

        MpesaAccountRequestData mpesa = new MpesaAccountRequestData();
        mpesa.firstName = "Wanjiru";
        mpesa.phoneNumber = "+254700000000";
        MpesaAccountRequestData mpesaBack = (MpesaAccountRequestData) receive(send(mpesa, null));
        assertEquals("Wanjiru", mpesaBack.firstName);
        assertEquals("+254700000000", mpesaBack.phoneNumber);
        assertNull(mpesaBack.email);
    }

    @Test
    public void writtenAsTheBaseRequestOnlyTheBaseGoesOut() throws IOException {
        MtnAccountRequest mtn = new MtnAccountRequest();
        mtn.phoneNumber = "+233200000000";
        ProtoMessage back = receive(send(mtn, PaymentAccountRequestData.class));
        assertEquals(PaymentAccountRequestData.class, back.getClass());
    }

    @Test
    public void personalDetailsAreHashedInTheLogText() {
        MtnAccountRequest mtn = new MtnAccountRequest();
        mtn.lastName = "Mensah";
        mtn.phoneNumber = "+233200000000";
        MpesaAccountRequestData mpesa = new MpesaAccountRequestData();
        mpesa.email = "w@example.org";
        String mtnText = mtn.toString();
        String mpesaText = mpesa.toString();
        assertTrue(mtnText, mtnText.startsWith("MtnAccountRequestData{PaymentAccountRequestData{}"));
        assertFalse(mtnText, mtnText.contains("Mensah"));
        assertFalse(mtnText, mtnText.contains("233200000000"));
        assertFalse(mpesaText, mpesaText.contains("w@example.org"));
    }
}
