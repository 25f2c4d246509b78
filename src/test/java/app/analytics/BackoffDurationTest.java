package app.analytics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BackoffDurationTest {
    @Test
    public void growingPolicyShrinksTheExponentAsAttemptsRiseAndClampsOutsideOneToThree() {
        BackoffPolicy policy = new BackoffPolicy(0);
        assertEquals(2000L, policy.baseDelay);
        assertEquals(8000L, policy.delayFor(1));
        assertEquals(4000L, policy.delayFor(2));
        assertEquals(2000L, policy.delayFor(3));
        assertEquals(8000L, policy.delayFor(0));
        assertEquals(2000L, policy.delayFor(9));
    }

    @Test
    public void fixedPolicyKeepsItsThreeSecondBase() {
        assertEquals(3000L, new BackoffPolicy(1).delayFor(2));
    }
}
