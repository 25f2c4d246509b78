package app.pending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import org.junit.Test;

public class ErrorResultCodesTest {

    @Test
    public void codeOfClassifiesFailuresThroughTheirCauses() {
        assertEquals(1, ErrorResult.codeOf(new ErrorResult(1)));
        assertEquals(2, ErrorResult.codeOf(new RuntimeException(new ErrorResult(2))));
        assertEquals(1, ErrorResult.codeOf(new CancellationException()));
        // A socket timeout is an IOException too, but counts as a timeout, not a network failure.
        assertEquals(3, ErrorResult.codeOf(new SocketTimeoutException()));
        assertEquals(4, ErrorResult.codeOf(new IllegalStateException(new IOException("reset"))));
        assertEquals(0, ErrorResult.codeOf(new IllegalArgumentException()));
        assertEquals(0, ErrorResult.codeOf(null));
    }

    @Test
    public void onlyNetworkFailuresAreNetworkErrors() {
        assertTrue(ErrorResult.isNetworkError(new IOException()));
        assertFalse(ErrorResult.isNetworkError(new SocketTimeoutException()));
        assertFalse(ErrorResult.isNetworkError(new ErrorResult(1)));
    }
}
