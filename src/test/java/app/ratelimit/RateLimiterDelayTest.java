package app.ratelimit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RateLimiterDelayTest {

    @Test
    public void cooldownCountsDownFromTheFirstCallThenStaysOpen() {
        CooldownLimiter limiter = new CooldownLimiter();
        limiter.window = 500;
        assertEquals(500, limiter.delay(1000));
        assertEquals(200, limiter.delay(1300));
        assertEquals(0, limiter.delay(1500));
        assertEquals(0, limiter.delay(1100));
    }

    @Test
    public void countingKindSpendsCapacityAndForgetGivesItBack() {
        CountingLimiter limiter = new CountingLimiter(1, 0);
        assertEquals(0, limiter.delay(0));
        limiter.record(0, 7);
        assertEquals(-1, limiter.delay(0));
        limiter.forget(0, 8);
        assertEquals(-1, limiter.delay(0));
        limiter.forget(0, 7);
        assertEquals(0, limiter.delay(0));
    }

    @Test
    public void countingKindForgetGivesBackEveryUnitARepeatedIdSpent() {
        CountingLimiter limiter = new CountingLimiter(2, 0);
        limiter.record(0, 7);
        limiter.record(0, 7);
        limiter.forget(0, 7);
        limiter.record(0, 8);
        assertEquals(0, limiter.delay(0));
    }

    @Test
    public void distinctKindCapsHeldIdsAndCountsARepeatOnce() {
        CountingLimiter limiter = new CountingLimiter(2, 1);
        limiter.record(0, 1);
        limiter.record(0, 1);
        assertEquals(0, limiter.delay(0));
        limiter.record(0, 2);
        assertEquals(-1, limiter.delay(0));
        limiter.forget(0, 1);
        assertEquals(0, limiter.delay(0));
    }
}
