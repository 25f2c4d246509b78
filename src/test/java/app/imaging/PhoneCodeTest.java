package app.imaging;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A region's calling code as the phone field shows it: +code, or +0 for a region without metadata. */
public class PhoneCodeTest {

    @Test
    public void prefixComesFromTheRegionsMetadata() {
        PhoneCode code = new PhoneCode("GB");
        assertEquals(44, code.getCallingCode());
        assertEquals("+44", code.getPhonePrefix());
        assertEquals("+0", new PhoneCode("ZZ").getPhonePrefix());
    }
}
