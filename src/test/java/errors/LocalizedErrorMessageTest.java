package errors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import errorcodes.ErrorCode;

public class LocalizedErrorMessageTest {

    @Test
    public void messageFillsTheCodesPatternWithTheArguments() {
        assertEquals("continued fraction diverged to NaN for value 0.5",
                new LocalizedIllegalStateException(ErrorCode.CONTINUED_FRACTION_NAN_DIVERGENCE, 0.5).getMessage());
        assertEquals("illegal state", new LocalizedIllegalStateException().getMessage());
    }

    @Test
    public void boundsPassedAsAnArrayFillTheirOwnPlaceholders() {
        assertEquals("-0.75 is smaller than the minimum (-0.5)",
                new LocalizedIllegalArgumentException(-0.75, 1).getMessage());
        assertEquals("2 is larger than the maximum (1.5)",
                new LocalizedIllegalArgumentException(2.0, 0).getMessage());
    }
}
