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
}
