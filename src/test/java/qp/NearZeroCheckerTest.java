package qp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NearZeroCheckerTest {
    @Test
    public void bothZerosAndValuesWithinTheAbsoluteToleranceAreNearZero() {
        assertTrue(NearZeroChecker.isNearZero(0.0));
        assertTrue(NearZeroChecker.isNearZero(-0.0));
        assertTrue(NearZeroChecker.isNearZero(1e-50));
    }

    @Test
    public void largerValuesOfEitherSignAreNot() {
        assertFalse(NearZeroChecker.isNearZero(1e-49));
        assertFalse(NearZeroChecker.isNearZero(-1e-49));
    }
}
